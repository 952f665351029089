/*
 * Closes the recruitment detail activity by calling finish on it when the bound view is clicked,
 * changing no other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

public final class RecruitmentBackListener implements View.OnClickListener {
    public final RecruitmentDetailActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public RecruitmentBackListener(RecruitmentDetailActivity activity) {
        this.activity = activity;
    }
}
