package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import app.util2.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Activity mine = activity;
        SettingActivity companion = SettingActivity.Companion;
        h.q.c.j_2.f(mine, "this$0");
        Context applicationContext = mine.getApplicationContext();
        h.q.c.j_2.e(applicationContext, "this.applicationContext");
        // Saves on every toggle, both on and off. Uses the application context rather than this
        // activity.
        AppUtils.savePushInfo(applicationContext, checked);
    }
}
