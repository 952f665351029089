/*
 * Click listener that finishes the PrivacyActivity it was built with, returning to the previous
 * screen.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.PrivacyActivity;

/**
 * Closes PrivacyActivity on click.
 */
public final class PrivacyBackListener implements View.OnClickListener {

    public final PrivacyActivity activity;

    public PrivacyBackListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
