/*
 * Click handler for logout that builds a confirmation dialog on first use and stores it on the
 * settings activity. Each later click shows that same dialog again.
 */
package app.ui.listener;

import android.view.View;

import app.widget.AlertDialogHelper;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingLogoutListener2 implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutListener2(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        // The dialog and its two button listeners are created once per activity and reused, so the
        // texts set here stay fixed after the first click.
        if (settingActivity.logoutDialog == null) {
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper(settingActivity);
            alertDialogHelper.setMessage(settingActivity.getString(R.string.logout_confirm));
            alertDialogHelper.setTitle(settingActivity.getString(R.string.logout));
            alertDialogHelper.setNegativeButton(settingActivity.getString(R.string.cancel), DialogDismissListener.INSTANCE);
            // Confirm is wired to a SettingLogoutListener for this activity, while cancel uses the
            // shared DialogDismissListener instance.
            alertDialogHelper.setPositiveButton(settingActivity.getString(R.string.confirm), new SettingLogoutListener(settingActivity));
            settingActivity.logoutDialog = alertDialogHelper;
        }
        AlertDialogHelper alertDialogHelper2 = settingActivity.logoutDialog;
        if (alertDialogHelper2 != null) {
            alertDialogHelper2.show();
        }
    }
}
