/*
 * Checks the two password fields on the reset password screen. When they agree, it hands the
 * mobile number, new password and code to the activity's presenter. Both fields are read at click
 * time, so edits made after construction are seen.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import app.ui.contract.AccountSubmitView;
import app.util.AppUtils;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.ResetPasswordActivity;

public final class ResetPasswordSubmitListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;
    public final EditText newPasswordInput;
    public final EditText confirmPasswordInput;

    public ResetPasswordSubmitListener(EditText newPasswordInput, EditText confirmPasswordInput, ResetPasswordActivity activity) {
        this.activity = activity;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.newPasswordInput;
        EditText editText2 = this.confirmPasswordInput;
        ResetPasswordActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String newPassword = editText.getText().toString();
        String confirmPassword = editText2.getText().toString();
        // A password that fails AppUtils.isValidPassword ends the click in this branch with no
        // toast or other feedback here.
        if (AppUtils.isValidPassword(newPassword)) {
            // The comparison is exact and case-sensitive: "Abc123" and "abc123" differ and show
            // the mismatch toast.
            if (!Intrinsics.areEqual(newPassword, confirmPassword)) {
                ToastHelper.INSTANCE.showResource(R.string.reset_confirm_password_error);
            } else {
                AccountSubmitView accountSubmitView = activity.presenter;
                if (accountSubmitView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                    throw null;
                }
                String mobile = activity.mobile;
                String code = activity.code;
                // A missing code becomes an empty string, while mobile is passed on as it is, null
                // included.
                if (code == null) {
                    code = "";
                }
                // confirmPassword equals newPassword at this point, so sending either gives the
                // same value.
                accountSubmitView.submitAccount(mobile, confirmPassword, code);
            }
        }
    }
}
