/*
 * Starts order confirmation for the current course on each tap, passing the constant 1 and the
 * activity's courseId to OrderConfirmActivity.start.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class CourseBuyClickListener implements View.OnClickListener {
    public final CourseActivity activity;

    public CourseBuyClickListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderConfirmActivity.start(activity, 1, activity.courseId);
    }
}
