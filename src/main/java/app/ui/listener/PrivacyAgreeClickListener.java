/*
 * Records the user's agreement on the start screen's privacy dialog by storing first_privacy as
 * true in the default shared preferences, then closes the dialog.
 */
package app.ui.listener;

import android.content.SharedPreferences;
import android.view.View;

import androidx.preference.PreferenceManager;

import vip.zhikujiaoyu.edu.ui.activity.StartActivity;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public PrivacyAgreeClickListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // apply writes asynchronously, so the dialog closes without waiting for the disk.
        preferences.edit().putBoolean("first_privacy", true).apply();
        activity.privacyDialog.dismiss();
    }
}
