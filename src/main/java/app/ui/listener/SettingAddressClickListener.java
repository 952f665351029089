/*
 * Opens the address screen from the settings screen in management mode when its view is clicked.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingAddressClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingAddressClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, AddressActivity.class);
        // The flag travels as a boolean extra under the key "is_manage". A reader using another
        // key or a non-boolean getter would not see it as true.
        intent.putExtra("is_manage", true);
        activity.startActivity(intent);
    }
}
