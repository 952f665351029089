/*
 * Click listener that finishes the LiveActivity it was built with, closing the live screen.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

/**
 * Closes the Live activity on button click.
 */
public final class LiveCloseListener implements View.OnClickListener {

    public final LiveActivity activity;

    public LiveCloseListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
