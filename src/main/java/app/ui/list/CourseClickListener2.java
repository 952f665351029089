/*
 * Click handler for a course progress row that opens the learning screen for a stored id and title
 * when the course allows it, and shows a not-supported toast otherwise. The id and title are fixed
 * when the listener is built, not read from the course on click.
 */
package app.ui.list;

import android.view.View;

import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MyCoursePojo;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class CourseClickListener2 implements View.OnClickListener {
    public final MyCoursePojo.Course course;
    public final CourseProgressViewHolder owner;
    public final String learnId;
    public final String learnTitle;

    public CourseClickListener2(MyCoursePojo.Course course, CourseProgressViewHolder owner, String learnId, String learnTitle) {
        this.course = course;
        this.owner = owner;
        this.learnId = learnId;
        this.learnTitle = learnTitle;
    }

    @Override
    public final void onClick(View v) {
        // The course must not be null because getInfo is called on it without a check.
        MyCoursePojo.Info info = course.getInfo();
        // Only a flag of exactly 1 counts as jumpable; missing info or any other value, such as 0
        // or 2, leads to the toast.
        boolean isJumpable = info != null && info.isJump() == 1;
        if (isJumpable) {
            LearnActivity.start(owner.context, learnId, learnTitle);
        } else ToastHelper.INSTANCE.showResource(R.string.not_support_with_device);
    }
}
