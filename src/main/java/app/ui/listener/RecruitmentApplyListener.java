/*
 * Click listener on the recruitment detail screen that passes the activity's info object to
 * presenter.showRecruitmentTitle. Because info is read at click time, the call uses whatever value
 * it holds when tapped.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RecruitmentDetailActivity;

/**
 * Click listener that hands the current recruitment to the presenter.
 */
public final class RecruitmentApplyListener implements View.OnClickListener {

    public final RecruitmentDetailActivity activity;

    public RecruitmentApplyListener(RecruitmentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.presenter.showRecruitmentTitle(activity.info);
    }
}
