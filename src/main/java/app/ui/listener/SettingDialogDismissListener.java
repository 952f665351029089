package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

/**
 * A shared listener that closes the dialog whichever button was pressed.
 */
public final class SettingDialogDismissListener implements DialogInterface.OnClickListener {
    public static final SettingDialogDismissListener instance = new SettingDialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingActivity settingActivity = SettingActivity.NULL_INSTANCE;
        dialog.dismiss();
    }
}
