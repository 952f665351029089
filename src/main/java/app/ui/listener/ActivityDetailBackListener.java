/*
 * Click listener that finishes the ActivityDetailActivity it was built with, so the back control
 * returns to the screen beneath it in the task.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;

/**
 * Closes ActivityDetailActivity on click.
 */
public final class ActivityDetailBackListener implements View.OnClickListener {

    public final ActivityDetailActivity activity;

    public ActivityDetailBackListener(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
