package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.Filter4Activity;

/**
 * Closes the Filter4Activity by calling finish on click; constructing it with a null activity
 * makes the click throw NullPointerException.
 */
public final class Filter4FinishListener implements View.OnClickListener {
    public final Filter4Activity activity;

    public Filter4FinishListener(Filter4Activity filter4Activity) {
        this.activity = filter4Activity;
    }

    @Override
    public final void onClick(View view) {
        Filter4Activity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
