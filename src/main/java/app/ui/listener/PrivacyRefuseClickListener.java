/*
 * Handles refusal in the start screen's privacy dialog. The dialog is dismissed first, and then
 * AppUtils.exitApp is called with the activity; no preference is saved.
 */
package app.ui.listener;

import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

public final class PrivacyRefuseClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public PrivacyRefuseClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.privacyDialog.dismiss();
        AppUtils.exitApp(activity);
    }
}
