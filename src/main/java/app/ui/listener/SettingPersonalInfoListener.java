/*
 * Click handler on the settings screen that opens the personal info screen on top; settings is not
 * finished, so back returns to it.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.PersonalInfoActivity;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingPersonalInfoListener implements View.OnClickListener {

    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, PersonalInfoActivity.class));
    }

    public SettingPersonalInfoListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
