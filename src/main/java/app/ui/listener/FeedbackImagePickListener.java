/*
 * On click, requests the feedback screen's listed permissions through its PermissionHelper,
 * tagging the request with code 11 so it can be told apart from the submit path, which uses 12.
 */
package app.ui.listener;

import android.view.View;

import app.util2.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.FeedBackActivity;

public final class FeedbackImagePickListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    @Override
    public final void onClick(View view) {
        PermissionHelper permissionCheck = this.activity.permissionCheck;
        if (permissionCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
        }
        // requestCode is static and shared, so it is set right before the request, and the last
        // value written wins.
        PermissionHelper.requestCode = 11;
        // The second argument is a text passed along with the activity's permission list.
        permissionCheck.requestPermissions(this.activity.permissionMessages, "\u7528\u4e8e\u4fdd\u5b58\u548c\u4e0a\u4f20\u53cd\u9988\u7684\u56fe\u7247");
    }

    public FeedbackImagePickListener(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }
}
