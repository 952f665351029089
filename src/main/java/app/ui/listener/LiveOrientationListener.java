/*
 * Back control for the live player. In landscape it asks playerHelper to toggle the orientation;
 * in any other orientation it finishes the activity held by playerHelper.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

/**
 * Orientation toggle listener — handles landscape → portrait switch and close.
 */
public final class LiveOrientationListener implements View.OnClickListener {

    public final LiveActivity activity;

    public LiveOrientationListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The orientation is read from playerHelper.activity, not from this listener's own
        // activity field.
        if (activity.playerHelper.activity.getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
            activity.playerHelper.toggleOrientation();
        } else {
            activity.playerHelper.activity.finish();
        }
    }
}
