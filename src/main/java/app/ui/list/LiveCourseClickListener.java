/*
 * On click, opens a live course either in the live screen or on its detail page, decided by the
 * course's pay status as read at click time rather than at construction.
 */
package app.ui.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.SchoolPojo;
import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveCourseClickListener implements View.OnClickListener {
    public final SchoolPojo.LiveCourse course;
    public final CourseStatusViewHolder host;

    public LiveCourseClickListener(SchoolPojo.LiveCourse pojo, CourseStatusViewHolder courseStatusViewHolder) {
        this.course = pojo;
        this.host = courseStatusViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SchoolPojo.LiveCourse pojo = course;
        CourseStatusViewHolder courseStatusViewHolder = this.host;
        Intrinsics.checkNotNullParameter(pojo, "$course");
        Intrinsics.checkNotNullParameter(courseStatusViewHolder, "this$0");
        String key = pojo.getId();
        // Pay status 1 opens LiveActivity with null as the third argument; every other status, 0
        // included, opens LiveDetailActivity with the same id.
        if (pojo.getPayStatus() == 1) {
            LiveActivity.start(courseStatusViewHolder.context, key, null);
        } else {
            LiveDetailActivity.launch(courseStatusViewHolder.context, key);
        }
    }

}
