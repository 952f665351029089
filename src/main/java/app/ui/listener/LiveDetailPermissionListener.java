/*
 * Click handler on the live detail screen that maps storage permissions to their localized
 * rationale texts and hands the map to the activity's permission helper. Read and write access are
 * requested together in one call.
 */
package app.ui.listener;

import android.view.View;

import java.util.HashMap;

import app.util2.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.R;

/**
 * View click listener that requests read/write external storage permissions.
 */
public final class LiveDetailPermissionListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public LiveDetailPermissionListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveDetailActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        // Keys are Android permission names and values are the messages the helper can show for
        // each. A HashMap keeps no order, so the two entries reach the helper in no fixed
        // sequence.
        HashMap<String, String> permissions = new HashMap<>();
        // permission_read_external_storage
        String string = mine.getString(R.string.permission_read_external_storage);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.permi…on_read_external_storage)");
        permissions.put("android.permission.READ_EXTERNAL_STORAGE", string);
        // permission_write_external_storage
        String writeRationale = mine.getString(R.string.permission_write_external_storage);
        Intrinsics.checkNotNullExpressionValue(writeRationale, "getString(R.string.permi…n_write_external_storage)");
        permissions.put("android.permission.WRITE_EXTERNAL_STORAGE", writeRationale);
        PermissionHelper permissionRequester = mine.permissionCheck;
        if (permissionRequester != null) {
            // Unlike the chapter click path, this path sets no request code, so the static
            // PermissionHelper.requestCode keeps whatever value was assigned last.
            permissionRequester.requestPermissions(permissions);
        } else {
            // An unset permissionCheck throws UninitializedPropertyAccessException, and nothing is
            // requested.
            Intrinsics.throwUninitializedPropertyAccessException("permissionCheck");
            throw null;
        }
    }
}
