/*
 * Opens LearnActivity for the current course, passing the CourseActivity's courseId together with
 * the order id from the course record converted to a string.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.CoursePojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/**
 * Learn button listener — opens LearnActivity.
 */
public final class CourseLearnClickListener implements View.OnClickListener {

    public final CourseActivity activity;
    public final CoursePojo infoPojo;

    public CourseLearnClickListener(CourseActivity activity, CoursePojo infoPojo) {
        this.activity = activity;
        this.infoPojo = infoPojo;
    }

    @Override
    public void onClick(View v) {
        // The course id is read from the activity when tapped, not from infoPojo, so both values
        // must belong to the same course.
        LearnActivity.start(activity, activity.courseId, String.valueOf(infoPojo.getOrderId()));
    }
}
