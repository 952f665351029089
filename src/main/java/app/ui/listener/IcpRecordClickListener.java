/*
 * Opens an in-app web page from the settings screen. A Bundle carrying a title and a web address
 * is attached under the key userBundle, and PrivacyActivity is started with it.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class IcpRecordClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public IcpRecordClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, PrivacyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "ICP\u5907\u6848\u67e5\u8be2");
        bundle.putString("url", "https://beian.miit.gov.cn/");
        // The receiving screen has to read the extras under this same key.
        intent.putExtra("userBundle", bundle);
        activity.startActivity(intent);
    }
}
