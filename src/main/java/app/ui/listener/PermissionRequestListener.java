/*
 * Click handler on the resume screen that starts a permission request through the activity's
 * PermissionHelper. It passes the activity's map of permissions to messages. Both permissionCheck
 * and permissionMessages must already be set on the activity.
 */
package app.ui.listener;

import android.view.View;

import java.util.Map;

import app.util2.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

public final /* synthetic */ class PermissionRequestListener implements View.OnClickListener {
    public final /* synthetic */ ResumeActivity activity;

    @Override
    public final void onClick(View view) {
        ResumeActivity resumeActivity = this.activity;
        Intrinsics.checkNotNullParameter(resumeActivity, "this$0");
        PermissionHelper permissionRequester = resumeActivity.permissionCheck;
        if (permissionRequester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        }
        // requestCode is a static field on PermissionHelper, so this value is shared by all helper
        // instances. It must be set before requestPermissions so the request and its result carry
        // code 11.
        PermissionHelper.requestCode = 11;
        Map<String, String> map = resumeActivity.permissionMessages;
        if (map != null) {
            permissionRequester.requestPermissions(map);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permMap");
            throw null;
        }
    }

    public /* synthetic */ PermissionRequestListener(ResumeActivity resumeActivity) {
        this.activity = resumeActivity;
    }
}
