/*
 * Click handler on the order confirmation screen that opens the address screen and waits for a
 * result instead of only navigating there.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class AddressPickListener implements View.OnClickListener {

    public final OrderConfirmActivity activity;

    @Override
    public final void onClick(View view) {
        // The picked result comes back to this activity's onActivityResult tagged with request
        // code 11, so that code is what identifies it there.
        this.activity.startActivityForResult(new Intent(this.activity, AddressActivity.class), 11);
    }

    public AddressPickListener(OrderConfirmActivity orderConfirmActivity) {
        this.activity = orderConfirmActivity;
    }
}
