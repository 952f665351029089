/*
 * Click handler that opens the address screen on top of an order detail screen and waits for a
 * result, so the chosen address can flow back to the order.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final /* synthetic */ class AddressStartListener implements View.OnClickListener {
    public final /* synthetic */ OrderDetailActivity activity;

    @Override
    public final void onClick(View view) {
        OrderDetailActivity orderDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(orderDetailActivity, "context");
        Intent intent = new Intent(orderDetailActivity, AddressActivity.class);
        // The result comes back to this activity's onActivityResult with request code 11, so its
        // result handling has to check for that same number.
        orderDetailActivity.startActivityForResult(intent, 11);
    }

    public /* synthetic */ AddressStartListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }
}
