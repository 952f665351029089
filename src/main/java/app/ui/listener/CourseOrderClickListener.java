/*
 * Opens the order detail screen on each tap. The order id is read from the CoursePojo given at
 * construction and passed as a string, along with the constant 1.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.CoursePojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class CourseOrderClickListener implements View.OnClickListener {
    public final CourseActivity activity;
    public final CoursePojo coursePojo;

    public CourseOrderClickListener(CourseActivity courseActivity, CoursePojo coursePojo) {
        this.activity = courseActivity;
        this.coursePojo = coursePojo;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity.start(activity, 1, String.valueOf(coursePojo.getOrderId()));
    }
}
