/*
 * When the bound dialog button is pressed, exits the app through AppUtils.exitApp with the splash
 * activity. The button index is ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.SplashActivity;

public final class SplashPrivacyDeclineListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashPrivacyDeclineListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.exitApp(activity);
    }
}
