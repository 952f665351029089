/*
 * Finishes the order confirmation activity when the back view is clicked, which returns to the
 * screen below it in the task.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

/**
 * 订单确认页面返回的点击监听器
 */
public final class OrderConfirmBackClickListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;

    public OrderConfirmBackClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
