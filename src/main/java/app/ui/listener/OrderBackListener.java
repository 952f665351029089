/*
 * Closes the order activity by calling finish on it when the bound view is clicked, and does
 * nothing else.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.OrderActivity;

public final class OrderBackListener implements View.OnClickListener {
    public final OrderActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public OrderBackListener(OrderActivity activity) {
        this.activity = activity;
    }
}
