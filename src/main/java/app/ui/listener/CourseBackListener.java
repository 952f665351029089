/*
 * Finishes the course activity when the bound view is clicked, closing that screen; it holds no
 * other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CourseBackListener implements View.OnClickListener {
    public final CourseActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public CourseBackListener(CourseActivity activity) {
        this.activity = activity;
    }
}
