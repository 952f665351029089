/*
 * Click handler that closes the change-password screen by finishing its activity, which returns to
 * whatever sits beneath it in the back stack.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ChangePasswordActivity;

public final class ChangePasswordCloseListener implements View.OnClickListener {

    public final ChangePasswordActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ChangePasswordCloseListener(ChangePasswordActivity changePasswordActivity) {
        this.activity = changePasswordActivity;
    }
}
