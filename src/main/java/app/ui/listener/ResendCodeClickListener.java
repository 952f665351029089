/*
 * Restarts the resend countdown on the registration code screen and then calls the presenter with
 * the stored phone number. It resets the activity's countdownSeconds to 60, shows that value on
 * the resend view, and schedules the activity's countdownTask one second later on the activity's
 * handler.
 */
package app.ui.listener;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.ui.contract.EditView;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;

public final class ResendCodeClickListener implements View.OnClickListener {

    public final RegisterCodeActivity activity;

    @Override
    public final void onClick(View view) {
        // Restart the countdown and request a new code
        this.activity.countdownSeconds = 60;
        TextView tvResend = this.activity.resendView;
        if (tvResend == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvResend");
        }
        // The string resource is formatted with the seconds value, so 60 shows at once instead of
        // waiting for the first tick.
        tvResend.setText(this.activity.getResources().getString(2131690127, Integer.valueOf(this.activity.countdownSeconds)));
        Handler handler = this.activity.handler;
        Runnable runnable = this.activity.countdownTask;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runnable");
        }
        // The first tick comes after 1000 ms on the activity's handler.
        handler.postDelayed(runnable, 1000L);
        EditView presenter = this.activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        // This runs after the timer is scheduled, so the countdown is already running even if the
        // presenter check throws.
        presenter.showEditError(this.activity.phone);
    }

    public ResendCodeClickListener(RegisterCodeActivity activity) {
        this.activity = activity;
    }
}
