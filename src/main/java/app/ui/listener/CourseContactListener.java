/*
 * On click, opens the contact screen through ContactActivity.start, using the course activity as
 * the launching context and passing nothing else.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CourseContactListener implements View.OnClickListener {
    public final CourseActivity activity;

    @Override
    public final void onClick(View v) {
        ContactActivity.start(this.activity);
    }

    public CourseContactListener(CourseActivity activity) {
        this.activity = activity;
    }
}
