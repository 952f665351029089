/*
 * Click handler that closes the MessageActivity it was built with, calling finish on that activity
 * each time the view is clicked.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final /* synthetic */ class ActivityFinishListener2 implements View.OnClickListener {
    public final /* synthetic */ MessageActivity activity;

    @Override
    public final void onClick(View view) {
        MessageActivity messageActivity = this.activity;
        Intrinsics.checkNotNullParameter(messageActivity, "this$0");
        messageActivity.finish();
    }

    public /* synthetic */ ActivityFinishListener2(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }
}
