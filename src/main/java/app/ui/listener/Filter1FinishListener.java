/*
 * Closes the filter screen that created it when the clicked view is tapped, by calling finish on
 * that activity.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.Filter1Activity;

public final class Filter1FinishListener implements View.OnClickListener {
    public final Filter1Activity activity;

    public Filter1FinishListener(Filter1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish only asks the system to close the screen; the activity leaves the back stack as
        // its lifecycle callbacks run.
        activity.finish();
    }
}
