/*
 * Dialog button handler on the registration-code screen that cancels the activity's scheduled
 * countdown task on its handler and then finishes the activity.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;

/**
 * Listener that removes the pending countdown runnable and closes the registration-code screen.
 */
public final class RegisterCodeExitListener implements DialogInterface.OnClickListener {
    public final RegisterCodeActivity activity;

    public RegisterCodeExitListener(RegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RegisterCodeActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        Handler handler = mine.handler;
        Runnable runnable = mine.countdownTask;
        if (runnable != null) {
            // The callback is removed before finishing so a queued countdown run cannot fire after
            // the screen closes. If countdownTask is unset, the screen stays open and an exception
            // is thrown instead.
            handler.removeCallbacks(runnable);
            mine.finish();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
            throw null;
        }
    }
}
