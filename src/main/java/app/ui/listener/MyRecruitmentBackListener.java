/*
 * Click listener that finishes the MyRecruitmentActivity it was built with, returning to the
 * screen below it.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MyRecruitmentActivity;

/**
 * Closes MyRecruitmentActivity on click.
 */
public final class MyRecruitmentBackListener implements View.OnClickListener {

    public final MyRecruitmentActivity activity;

    public MyRecruitmentBackListener(MyRecruitmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
