/*
 * Dialog button listener that stops the resend countdown and then closes RetrieveCodeActivity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;

/**
 * Cancels countdown and finishes the activity.
 */
public final class RetrieveCodeCancelListener implements DialogInterface.OnClickListener {

    public final RetrieveCodeActivity activity;

    public RetrieveCodeCancelListener(RetrieveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removing countdownTask first keeps it from posting itself to the handler again after the
        // screen has finished.
        activity.handler.removeCallbacks(activity.countdownTask);
        activity.finish();
    }
}
