/*
 * Checks the three password fields of the change-password screen on click and passes them to the
 * screen's presenter. It reads the old, new and confirmation text, checks the new password with
 * AppUtils.isValidPassword, then requires the confirmation to match exactly, showing a toast on
 * mismatch.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import app.ui.contract.InvoiceView;
import app.util.AppUtils;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ChangePasswordActivity;

public final class ChangePasswordSubmitListener implements View.OnClickListener {

    public final EditText oldPasswordField;
    public final EditText newPasswordField;
    public final EditText confirmPasswordField;
    public final ChangePasswordActivity activity;

    @Override
    public final void onClick(View view) {
        String oldPassword = this.oldPasswordField.getText().toString();
        String newPassword = this.newPasswordField.getText().toString();
        String confirmPassword = this.confirmPasswordField.getText().toString();
        // When the new password fails this check, this method shows nothing itself and simply
        // returns.
        if (AppUtils.isValidPassword(newPassword)) {
            // areEqual compares by string equality, so a trailing space in only one field counts
            // as a mismatch.
            if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                ToastHelper.INSTANCE.show(2131689904);
            } else {
                InvoiceView presenter = this.activity.presenter;
                // The presenter is assigned by the activity, and if it is still unset the Kotlin
                // intrinsic throws rather than passing null on.
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                }
                // All three values go on, including the old password, which is not checked here.
                presenter.showInvoiceResult(oldPassword, newPassword, confirmPassword);
            }
        }
    }

    public ChangePasswordSubmitListener(EditText editText, EditText editText2, EditText editText3, ChangePasswordActivity changePasswordActivity) {
        this.oldPasswordField = editText;
        this.newPasswordField = editText2;
        this.confirmPasswordField = editText3;
        this.activity = changePasswordActivity;
    }
}
