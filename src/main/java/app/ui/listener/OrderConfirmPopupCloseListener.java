/*
 * Closes the coupon popup on the order confirmation screen when clicked. The null check lets the
 * click do nothing if the popup field holds no window.
 */
package app.ui.listener;

import android.view.View;
import android.widget.PopupWindow;

import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class OrderConfirmPopupCloseListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmPopupCloseListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PopupWindow window = activity.couponPopup;
        if (window != null) {
            window.dismiss();
        }
    }
}
