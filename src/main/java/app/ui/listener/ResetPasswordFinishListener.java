/*
 * Closes the reset password screen when its view is clicked; any typed passwords are left
 * unsubmitted.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ResetPasswordActivity;

public final class ResetPasswordFinishListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;

    public ResetPasswordFinishListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Nothing reaches the presenter before finishing, so this path never starts a password
        // reset.
        activity.finish();
    }
}
