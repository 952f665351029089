/*
 * Click handler that calls AppUtils.sendPaySuccess with false for the held payment-result
 * activity, then finishes the activity without opening any other screen.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

public final class DismissListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;

    public DismissListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        AppUtils.sendPaySuccess(activity, false);
        activity.finish();
    }
}
