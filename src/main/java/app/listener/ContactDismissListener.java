/*
 * Click handler for the payment-result activity it holds: it opens the contact screen, then
 * finishes that activity, so back navigation does not return to the payment result.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

public final class ContactDismissListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;

    public ContactDismissListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        ContactActivity.start(activity);
        activity.finish();
    }
}
