package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

/**
 * Closes the ActivityActivity by calling finish on click; the null check throws
 * NullPointerException if the listener was built with a null activity.
 */
public final class ActivityFinishListener implements View.OnClickListener {
    public final ActivityActivity activity;

    public ActivityFinishListener(ActivityActivity activityActivity) {
        this.activity = activityActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
