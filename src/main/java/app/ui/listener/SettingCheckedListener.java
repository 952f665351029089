/*
 * Switch listener on the settings screen that saves the new push setting each time the checked
 * state changes.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Context;
import android.widget.CompoundButton;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SettingCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        Activity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        // The save uses the application context. The null check throws if the platform returns
        // null for it.
        Context applicationContext = mine.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "this.applicationContext");
        AppUtils.savePushInfo(applicationContext, checked);
    }
}
