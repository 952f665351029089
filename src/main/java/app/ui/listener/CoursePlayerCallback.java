/*
 * Reacts to events from the floating player helper. Only a stop has an effect: it copies the
 * player helper's fullscreen flag into the screen helper so both agree.
 */
package app.ui.listener;

import app.util2.PiliPlayerFloatHelper;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CoursePlayerCallback implements PiliPlayerFloatHelper.PlayerControlListener {
    public final CourseActivity activity;

    public CoursePlayerCallback(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }

    @Override
    public void onStop() {
        activity.screenHelper.setFullscreen(activity.playerHelper.fullscreen);
    }

    @Override
    public void onRetry() {}

    @Override
    public void onExit() {}

    @Override
    public void onComplete() {}
}
