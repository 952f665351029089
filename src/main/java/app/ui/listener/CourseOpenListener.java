/*
 * Opens the course screen for one course when a view on the order detail screen is clicked, using
 * the course id captured at construction.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class CourseOpenListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final String courseId;

    public CourseOpenListener(OrderDetailActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity activity = this.activity;
        // Unlike the activity, courseId gets no null check here, so CourseActivity.start receives
        // whatever value the caller supplied, null included.
        String courseId = this.courseId;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CourseActivity.start(activity, courseId);
    }
}
