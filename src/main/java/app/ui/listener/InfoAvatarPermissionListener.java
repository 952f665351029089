/*
 * Starts the avatar permission flow on the info screen. It sets the shared PermissionHelper
 * request code and shows the activity's rationale dialog for its permissionRationales list.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

import app.util2.PermissionHelper;

/**
 * Requests the permissions needed to save and upload the avatar.
 */
public final class InfoAvatarPermissionListener implements View.OnClickListener {

    public final InfoActivity activity;

    public InfoAvatarPermissionListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // requestCode is a static field shared across uses, so it must be set to 11 before the
        // dialog starts the request.
        PermissionHelper.requestCode = 11;
        activity.permissionCheck.showRationaleDialog(activity.permissionRationales, "\u7528\u4e8e\u4fdd\u5b58\u5934\u50cf\u548c\u4e0a\u4f20\u5934\u50cf");
    }
}
