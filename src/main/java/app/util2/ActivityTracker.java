/*
 * Lifecycle callback that records whether an activity is in the foreground. Resumes set resumed to
 * true, pauses set it to false, and the other callbacks do nothing.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker EMPTY = null;
    public static ActivityTracker current;

    /**
     * Reflects only the most recent resume or pause received, whichever activity sent it.
     */
    public boolean resumed;

    public ActivityTracker() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }
}
