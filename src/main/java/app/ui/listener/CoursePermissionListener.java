/*
 * Requests external storage read and write permissions for the course screen on click. It maps
 * each permission name to a localized rationale string, sets the shared static request code, then
 * hands the map to the activity's PermissionHelper.
 */
package app.ui.listener;

import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.util2.PermissionHelper;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;
import vip.zhikujiaoyu.edu.R;

public final class CoursePermissionListener implements View.OnClickListener {
    public final CourseActivity activity;

    @Override
    public final void onClick(View v) {
        // permission -> rationale text shown to the user
        HashMap<String, String> map = new HashMap<>();
        String readRationale = this.activity.getString(R.string.permission_read_external_storage);
        map.put("android.permission.READ_EXTERNAL_STORAGE", readRationale);
        String writeRationale = this.activity.getString(R.string.permission_write_external_storage);
        map.put("android.permission.WRITE_EXTERNAL_STORAGE", writeRationale);
        // Throws if permissionCheck is still unassigned, so the built map is never used.
        PermissionHelper permissionCheck = this.activity.permissionCheck;
        if (permissionCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        }
        // requestCode is static and shared by every PermissionHelper user, so it must be set
        // before requestPermissions; the value 12 stays in place for any later request that sets
        // none.
        PermissionHelper.requestCode = 12;
        permissionCheck.requestPermissions(map);
    }

    public CoursePermissionListener(CourseActivity activity) {
        this.activity = activity;
    }
}
