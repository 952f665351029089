/*
 * Opens the address editing screen when the bound view is clicked, launching it from the held
 * address-list activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;
import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity;

public final class AddressAddListener implements View.OnClickListener {
    public final AddressActivity activity;

    @Override
    public final void onClick(View v) {
        // The Intent carries no extras, so the opened screen starts with no address data passed to
        // it.
        this.activity.startActivity(new Intent(this.activity, AddressModifyActivity.class));
    }

    public AddressAddListener(AddressActivity activity) {
        this.activity = activity;
    }
}
