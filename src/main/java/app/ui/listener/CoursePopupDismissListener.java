/*
 * When the course popup is dismissed, sets the course activity's background alpha back to 1.0,
 * which is fully opaque, through AppUtils.
 */
package app.ui.listener;

import android.widget.PopupWindow;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CoursePopupDismissListener implements PopupWindow.OnDismissListener {
    public final CourseActivity activity;

    public CoursePopupDismissListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        AppUtils.setBackgroundAlpha(activity, 1.0F);
    }
}
