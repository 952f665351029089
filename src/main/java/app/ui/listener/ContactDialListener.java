/*
 * Opens the system dialer prefilled with the phone number given at construction. The DIAL action
 * only fills in the number and leaves placing the call to the user.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;

/**
 * Launches the dialer with the phone number.
 */
public final class ContactDialListener implements View.OnClickListener {

    public final ContactActivity activity;
    public final String phone;

    public ContactDialListener(ContactActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("android.intent.action.DIAL");
        // The tel: scheme makes the dialer treat the string as a phone number.
        intent.setData(Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }
}
