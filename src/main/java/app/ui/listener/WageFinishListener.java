package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

/**
 * Closes the WageActivity by calling finish on click; a null activity passed to the constructor
 * makes the click throw NullPointerException.
 */
public final class WageFinishListener implements View.OnClickListener {
    public final WageActivity activity;

    public WageFinishListener(WageActivity wageActivity) {
        this.activity = wageActivity;
    }

    @Override
    public final void onClick(View view) {
        WageActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
