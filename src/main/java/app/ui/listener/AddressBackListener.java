/*
 * Closes the address-list activity on click by calling finish on it, ending that screen with no
 * other work done.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;

public final class AddressBackListener implements View.OnClickListener {
    public final AddressActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public AddressBackListener(AddressActivity activity) {
        this.activity = activity;
    }
}
