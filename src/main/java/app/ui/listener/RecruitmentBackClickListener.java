/*
 * Finishes the recruitment result activity when clicked, which closes that screen. No result is
 * set before finishing.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.RecruitmentResultActivity;

/**
 * 招聘结果页面的返回点击事件
 */
public final class RecruitmentBackClickListener implements View.OnClickListener {

    public final RecruitmentResultActivity activity;

    public RecruitmentBackClickListener(RecruitmentResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
