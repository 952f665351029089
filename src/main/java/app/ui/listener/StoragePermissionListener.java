/*
 * Requests external storage read and write permissions for the news detail screen on click. It
 * pairs each permission with a localized rationale string and passes the map to the activity's
 * PermissionHelper.
 */
package app.ui.listener;

import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.util2.PermissionHelper;
import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity;
import vip.zhikujiaoyu.edu.R;

public final class StoragePermissionListener implements View.OnClickListener {
    public final NewsDetailActivity activity;

    public StoragePermissionListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // permission -> rationale text shown to the user
        HashMap<String, String> map = new HashMap<>();
        String readRationale = this.activity.getString(R.string.permission_read_external_storage);
        map.put("android.permission.READ_EXTERNAL_STORAGE", readRationale);
        String writeRationale = this.activity.getString(R.string.permission_write_external_storage);
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", writeRationale);
        // Throws if permissionCheck is unassigned, before any request is made.
        PermissionHelper permissionCheck = this.activity.permissionCheck;
        if (permissionCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        }
        // No request code is set here, so the call uses whatever the static
        // PermissionHelper.requestCode last held, such as 12 after CoursePermissionListener has
        // run.
        permissionCheck.requestPermissions(map);
    }
}
