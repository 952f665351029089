package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.MyActivityActivity;

/**
 * Closes the MyActivityActivity by calling finish on click; constructing it with a null activity
 * makes the click throw NullPointerException.
 */
public final class MyActivityFinishListener implements View.OnClickListener {
    public final MyActivityActivity activity;

    public MyActivityFinishListener(MyActivityActivity myActivityActivity) {
        this.activity = myActivityActivity;
    }

    @Override
    public final void onClick(View view) {
        MyActivityActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
