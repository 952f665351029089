/*
 * Click handler that starts the contact screen from the held payment-result activity and then
 * finishes the activity; it performs the same two calls, in the same order, as
 * ContactDismissListener.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

public final class ContactNavigationListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;

    public ContactNavigationListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        ContactActivity.start(activity);
        activity.finish();
    }
}
