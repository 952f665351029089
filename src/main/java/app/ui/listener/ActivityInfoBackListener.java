/*
 * Click listener that finishes the ActivityInfoActivity it was built with, returning the user to
 * the screen below it.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ActivityInfoActivity;

/**
 * Closes ActivityInfoActivity on click.
 */
public final class ActivityInfoBackListener implements View.OnClickListener {

    public final ActivityInfoActivity activity;

    public ActivityInfoBackListener(ActivityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
