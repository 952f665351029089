/*
 * Click handler bound to one order's id and number: it opens that order's detail screen, sends the
 * pay-success signal with false, then finishes the payment-result activity.
 */
package app.listener;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;
import vip.zhikujiaoyu.edu.wxapi.WXPayEntryActivity;

public final class OrderDetailNavigationListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;
    public final int orderId;
    public final String orderNo;

    public OrderDetailNavigationListener(WXPayEntryActivity activity, int orderId, String orderNo) {
        this.activity = activity;
        this.orderId = orderId;
        this.orderNo = orderNo;
    }

    @Override
    public final void onClick(View v) {
        Activity activity = this.activity;
        int orderId = this.orderId;
        String orderNo = this.orderNo;
        // The detail screen is started before the signal is sent, the reverse of
        // DismissOrderDetailListener; finish comes last in both.
        OrderDetailActivity.start(activity, orderId, orderNo);
        AppUtils.sendPaySuccess(activity, false);
        activity.finish();
    }
}
