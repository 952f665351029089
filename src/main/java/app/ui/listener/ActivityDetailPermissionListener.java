/*
 * On click, creates a PermissionHelper for the activity with its ShareCallback and stores it in
 * the activity's permissionCheck field. It then requests read and write external storage, each
 * paired with a rationale string taken from resources.
 */
package app.ui.listener;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util2.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;
import vip.zhikujiaoyu.edu.R;

public final class ActivityDetailPermissionListener implements View.OnClickListener {
    public final ActivityDetailActivity activity;

    public ActivityDetailPermissionListener(ActivityDetailActivity activityDetailActivity) {
        this.activity = activityDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        ActivityDetailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Assigned to the activity field as well as to the local, so each click replaces the
        // previous helper.
        PermissionHelper permissionRequester = this$0.permissionCheck = new PermissionHelper(this$0, this$0.new ShareCallback());
        // LinkedHashMap keeps the two permissions in insertion order, read before write.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        String string = this$0.getString(R.string.permission_read_external_storage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permi\u2026on_read_external_storage)");
        linkedHashMap.put("android.permission.READ_EXTERNAL_STORAGE", string);
        String string2 = this$0.getString(R.string.permission_write_external_storage);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.permi\u2026n_write_external_storage)");
        linkedHashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", string2);
        // requestCode is static, so this value is shared by every PermissionHelper; it is set
        // before the request is made.
        PermissionHelper.requestCode = 12;
        permissionRequester.requestPermissions(linkedHashMap);
    }
}
