/*
 * Dialog confirm handler for order confirmation that submits the order with the balance payment
 * method through the activity's presenter.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.ui.contract.SignView;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class OrderConfirmBalanceListener implements DialogInterface.OnClickListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmBalanceListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        OrderConfirmActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        SignView signView = mine.presenter;
        if (signView != null) {
            int orderType = mine.orderType;
            String targetId = mine.targetId;
            String addressId = mine.addressId;
            // addressId must be set beforehand; if it is null, a NullPointerException is thrown
            // before the presenter is called. The pay click stores "0" when no address is needed.
            Intrinsics.checkNotNull(addressId);
            signView.showSignResult(orderType, targetId, "balance", addressId);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
