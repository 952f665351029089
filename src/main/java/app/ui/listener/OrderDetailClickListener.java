package app.ui.listener;

import android.view.View;

import app.ui.contract.OrderStatusView;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

/**
 * On click, passes the activity's type and orderId to the presenter's showOrderCancel.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        OrderStatusView presenter = this$0.mPresenter;
        // When the presenter was never set, Kotlin's UninitializedPropertyAccessException naming
        // mPresenter is thrown rather than a NullPointerException.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.showOrderCancel(this$0.type, this$0.orderId);
    }
}
