/*
 * Click handler that only finishes the held payment-result activity, with no navigation and no
 * pay-success signal.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

public final class FinishListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;

    public FinishListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        activity.finish();
    }
}
