/*
 * Routes a click on the start screen. If isPrivacyAccepted returns true, the login screen opens;
 * otherwise the privacy dialog is shown and nothing else happens.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

public final class StartPrivacyClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartPrivacyClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 已同意隐私协议时进入登录，否则先弹出隐私协议对话框
        if (activity.isPrivacyAccepted()) {
            // The start activity is not finished here, so it stays on the back stack under login.
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            activity.privacyDialog.show();
        }
    }
}
