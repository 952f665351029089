/*
 * Handles an order broadcast by telling the order list fragment's presenter to show its
 * empty-orders state, unless the intent asks for a jump.
 */
package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract.OrderListView;
import app.ui.fragment.OrderListFragment;

public final class OrderBroadcastReceiver extends BroadcastReceiver {
    public final /* synthetic */ OrderListFragment fragment;

    public OrderBroadcastReceiver(OrderListFragment orderListFragment) {
        this.fragment = orderListFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing is_jump extra reads as false, so it still triggers the empty-orders call; only
        // an explicit true skips it.
        if (!intent.getBooleanExtra("is_jump", false)) {
            OrderListView presenter = fragment.presenter;
            if (presenter != null) {
                presenter.showEmptyOrders();
            } else {
                // Reached only when the presenter is null, and throws rather than dropping the
                // broadcast.
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
        }
    }
}
