/*
 * Click listener that finishes the ShareSDKActivity it was built with, returning to the previous
 * screen.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ShareSDKActivity;

/**
 * Back click listener — finishes the activity.
 */
public final class ShareSdkBackListener implements View.OnClickListener {

    public final ShareSDKActivity activity;

    public ShareSdkBackListener(ShareSDKActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
