/*
 * Resizes the course player's popup when fullscreen mode changes. Entering makes the popup
 * fullscreen and sizes it to the screen; exiting restores the saved popupWidth and popupHeight.
 */
package app.ui.listener;

import app.util.AppUtils;
import app.util2.FullscreenController;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CourseScreenHelper extends FullscreenController {
    public final CourseActivity activity2;

    public CourseScreenHelper(CourseActivity activity) {
        super(activity);
        this.activity2 = activity;
    }

    @Override
    public void onEnterFullscreen() {
        AppUtils.getNavigationBarHeight(activity2);
        AppUtils.setFullscreen(activity2.popupWindow, true);
        int heightPixels = activity2.displayMetrics.heightPixels;
        // Include the navigation bar so the player covers the whole screen.
        if (AppUtils.hasNavigationBar(activity2)) {
            heightPixels = activity2.displayMetrics.heightPixels + AppUtils.getNavigationBarHeight(activity2);
        }
        // Height is passed first and width second; for example, a heightPixels of 2000 plus a
        // 120-pixel navigation bar gives 2120, sent along with a widthPixels of 1080.
        activity2.updatePopupSize(heightPixels, activity2.displayMetrics.widthPixels);
    }

    @Override
    public void onExitFullscreen() {
        AppUtils.setFullscreen(activity2.popupWindow, false);
        activity2.updatePopupSize(activity2.popupWidth, activity2.popupHeight);
    }
}
