/*
 * Click handler for the settings screen that opens the password-change screen. It keeps the
 * settings activity passed to its constructor and uses it both as the intent's context and as the
 * caller that starts it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ChangePasswordActivity;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class ChangePasswordListener implements View.OnClickListener {
    public final SettingActivity activity;

    public ChangePasswordListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        settingActivity.startActivity(new Intent(settingActivity, ChangePasswordActivity.class));
    }
}
