package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

/**
 * A shared dialog click listener.
 */
public final class SettingEmptyClickListener implements DialogInterface.OnClickListener {
    public static final SettingEmptyClickListener instance = new SettingEmptyClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int indexSelection) {
        SettingActivity settingActivity = SettingActivity.NULL_INSTANCE;
    }
}
