/*
 * On click, asks the leave-proof activity's permission helper for read and write external storage
 * access, pairing each permission name with a localized string resource.
 */
package app.ui.listener;

import android.view.View;

import java.util.HashMap;

import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;
import vip.zhikujiaoyu.edu.R;

public final class LeaveProofPermissionListener implements View.OnClickListener {

  public final LeaveProofActivity activity;

  public LeaveProofPermissionListener(LeaveProofActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Permission name -> explanation shown to the user.
    HashMap<String, String> permissions = new HashMap<>();
    permissions.put("android.permission.READ_EXTERNAL_STORAGE", activity.getString(R.string.permission_read_external_storage));
    permissions.put("android.permission.WRITE_EXTERNAL_STORAGE", activity.getString(R.string.permission_write_external_storage));
    // The whole map is passed in one call, so both storage permissions are requested together and
    // not one after the other.
    activity.sharePermissionHelper.requestPermissions(permissions);
  }
}
