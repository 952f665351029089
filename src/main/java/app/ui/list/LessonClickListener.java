/*
 * Opens the course screen for the lesson this listener was built with, using the owning holder's
 * context and the lesson's id.
 */
package app.ui.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.LessonPojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class LessonClickListener implements View.OnClickListener {
    public final LessonViewHolder owner;
    public final LessonPojo lesson;

    public LessonClickListener(LessonViewHolder lessonViewHolder, LessonPojo lessonPojo) {
        this.owner = lessonViewHolder;
        this.lesson = lessonPojo;
    }

    @Override
    public final void onClick(View view) {
        LessonViewHolder owner = this.owner;
        LessonPojo pojo = this.lesson;
        // Both checks throw if the holder or the lesson is null, so no screen is launched with
        // missing data.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(pojo, "$pojo");
        CourseActivity.start(owner.context, pojo.getId());
    }

}
