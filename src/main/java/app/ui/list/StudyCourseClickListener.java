/*
 * Opens CourseActivity for one StudyPojo.Course when clicked, passing that course's id and the
 * CourseHolder's context.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.StudyPojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class StudyCourseClickListener implements View.OnClickListener {
    public final CourseHolder holder;
    public final StudyPojo.Course course;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The id comes from the course captured at construction, so a holder rebound to another
        // course needs a new listener.
        CourseActivity.Companion.start(this.holder.context, this.course.getId());
    }

    public StudyCourseClickListener(CourseHolder courseHolder, StudyPojo.Course course) {
        this.holder = courseHolder;
        this.course = course;
    }
}
