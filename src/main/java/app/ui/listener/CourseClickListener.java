/*
 * Click handler for the course screen that first tries to leave full screen and closes the player
 * only when that attempt reports it did nothing.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

/**
 * View.OnClickListener that calls closePlayer unless exitFullScreen handled the click.
 */
public final class CourseClickListener implements View.OnClickListener {
    public final CourseActivity activity;

    public CourseClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CourseActivity courseActivity = activity;
        Intrinsics.checkNotNullParameter(courseActivity, "this$0");
        // A true result from exitFullScreen consumes the click, so a tap made in full screen
        // leaves the player open.
        if (!courseActivity.exitFullScreen()) {
            courseActivity.closePlayer();
        }
    }
}
