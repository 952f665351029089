/*
 * Checks the feedback form on click and, when it passes, starts a permission check tagged with
 * request code 12. The checks run in order: at least one of QQ or phone must be non-empty, then
 * the content must be non-empty and shorter than 200 characters. Each failed check shows a toast
 * and stops.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import app.util2.PermissionHelper;
import app.util2.ToastHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.FeedBackActivity;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        EditText etQQ = this.activity.etQq;
        if (etQQ == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etQQ");
        }
        // At least one contact (QQ or phone) is required
        if (etQQ.getText().toString().isEmpty()) {
            EditText etPhone = this.activity.etPhone;
            if (etPhone == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etPhone");
            }
            if (etPhone.getText().toString().isEmpty()) {
                // Both contact fields are empty here, and the toast id is the same one the
                // empty-content case uses.
                ToastHelper.INSTANCE.show(2131689773);
                return;
            }
        }
        EditText etContent = this.activity.etContent;
        if (etContent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etContent");
        }
        // isEmpty does not trim, so content of only spaces passes this check.
        if (!etContent.getText().toString().isEmpty()) {
            EditText etContent2 = this.activity.etContent;
            if (etContent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etContent");
            }
            // The limit is strict: 199 characters pass and 200 are rejected.
            if (etContent2.getText().toString().length() >= 200) {
                ToastHelper.INSTANCE.show(2131689769);
                return;
            }
            PermissionHelper permissionCheck = this.activity.permissionCheck;
            if (permissionCheck == null) {
                Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            }
            // The shared static code is set before checkPermissions so that anything reading it
            // sees 12 for this path rather than the image path's 11.
            PermissionHelper.requestCode = 12;
            permissionCheck.checkPermissions(this.activity.permissionMessages);
            return;
        }
        // Reached only when a contact was given but the content is empty.
        ToastHelper.INSTANCE.show(2131689773);
    }

    public FeedbackSubmitListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }
}
