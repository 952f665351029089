/*
 * Opens CourseActivity for one SchoolPojo.Course when its card is clicked, passing the course id
 * and the CourseCardHolder's context.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.SchoolPojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseCardHolder holder;
    public final SchoolPojo.Course course;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id is read at click time from the course captured at construction, so a card bound
        // to a different course needs a new listener.
        CourseActivity.Companion.start(this.holder.context, this.course.getId());
    }

    public CourseClickListener(CourseCardHolder courseCardHolder, SchoolPojo.Course course) {
        this.holder = courseCardHolder;
        this.course = course;
    }
}
