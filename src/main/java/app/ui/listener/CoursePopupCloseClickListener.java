/*
 * Dismisses the course screen's ad popup on click. The null check makes the click do nothing when
 * the popup field holds no window.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CoursePopupCloseClickListener implements View.OnClickListener {
    public final CourseActivity activity;

    public CoursePopupCloseClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupWindow window = activity.adPopupWindow;
        if (window != null) {
            window.dismiss();
        }
    }
}
