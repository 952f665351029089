/*
 * Click handler bound to one order, given by id and number: it sends the pay-success signal with
 * false, opens that order's detail screen, then finishes the payment-result activity.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;
import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

public final class DismissOrderDetailListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;
    public final int orderId;
    public final String orderNo;

    public DismissOrderDetailListener(WXPayEntryActivity activity, int orderId, String orderNo) {
        this.activity = activity;
        this.orderId = orderId;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int orderId = this.orderId;
        String orderNo = this.orderNo;
        // The signal goes out before the detail screen starts; OrderDetailNavigationListener makes
        // these two calls in the reverse order.
        AppUtils.sendPaySuccess(activity, false);
        OrderDetailActivity.start(activity, orderId, orderNo);
        activity.finish();
    }
}
