/*
 * Validates the profile form on save. Both the nickname and the description must be non-blank;
 * otherwise a toast is shown. If an avatar image is pending, the listener starts a permission
 * check and does not submit. Without a pending image, it submits the profile with the value given
 * at construction.
 */
package app.ui.listener;

import android.view.View;

import app.util2.PermissionHelper;
import app.util2.ToastHelper;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

/**
 * 点击保存事件
 */
public final class InfoSaveClickListener implements View.OnClickListener {
    public final InfoActivity activity;
    public final String pendingValue;

    public InfoSaveClickListener(InfoActivity activity, String pendingValue) {
        this.activity = activity;
        this.pendingValue = pendingValue;
    }

    @Override
    public void onClick(View v) {
        if (!StringsKt.isBlank(activity.tvNickname.getText().toString())
                && !StringsKt.isBlank(activity.tvDes.getText().toString())) {
            // 选择了头像时先检查权限
            if (activity.pendingImagePath != null) {
                PermissionHelper permissionCheck = activity.permissionCheck;
                // The request code is a static field, so it is set to 12 right before check to tag
                // this request.
                PermissionHelper.requestCode = 12;
                permissionCheck.check(activity.permissionRationales);
                return;
            }
            activity.submitProfile(pendingValue);
            return;
        }
        ToastHelper.INSTANCE.show(2131689824);
    }
}
