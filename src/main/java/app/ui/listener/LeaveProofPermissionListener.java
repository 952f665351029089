package app.ui.listener;

import android.view.View;

import java.util.HashMap;

import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;

public final class LeaveProofPermissionListener implements View.OnClickListener {

  public final LeaveProofActivity activity;

  public LeaveProofPermissionListener(LeaveProofActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Permission name -> explanation shown to the user.
    HashMap<String, String> permissions = new HashMap<>();
    // HashMap keeps no order, so the request order of the permissions is not fixed.
    permissions.put("android.permission.READ_EXTERNAL_STORAGE", activity.getString(2131690086));
    permissions.put("android.permission.WRITE_EXTERNAL_STORAGE", activity.getString(2131690089));
    // Both storage permissions are requested in a single call.
    activity.sharePermissionHelper.requestPermissions(permissions);
  }
}
