/*
 * Click handler on the settings screen that opens ShareSDKActivity with a plain intent. Nothing is
 * returned to the settings screen, and each click starts a new instance of the share screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;
import vip.zhikujiaoyu.edu.ui.activity.ShareSDKActivity;

public final /* synthetic */ class ShareOpenListener implements View.OnClickListener {
    public final /* synthetic */ SettingActivity activity;

    @Override
    public final void onClick(View v) {
        SettingActivity this_ = activity;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        this_.startActivity(new Intent(this_, ShareSDKActivity.class));
    }

    public /* synthetic */ ShareOpenListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
