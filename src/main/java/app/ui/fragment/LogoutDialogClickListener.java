/*
 * On a dialog button click in HomeFragment, dismisses the dialog and then stores two push settings
 * through AppUtils. It calls savePushInfo with false and setPushConfirm with "1", both against the
 * application context.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;

import app.util.AppUtils;

public final class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final HomeFragment fragment;

    public LogoutDialogClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeFragment homeFragment = this.fragment;

        // The dialog is closed before the settings are written, so it is already gone if a later
        // call throws.
        dialogInterface.dismiss();
        // Each of the two calls takes the application context freshly from the fragment's context.
        Context applicationContext = homeFragment.getAppContext().getApplicationContext();
        AppUtils.savePushInfo(applicationContext, false);
        Context applicationContext2 = homeFragment.getAppContext().getApplicationContext();
        AppUtils.setPushConfirm(applicationContext2, "1");
    }
}
