package app.ui.listener;

import android.view.View;

import app.ui.contract.OrderDetailPresenter;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailClickListener(OrderDetailActivity orderDetailActivity) {
        this.activity = orderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity this$0 = this.activity;
        OrderDetailActivity orderDetailActivity = OrderDetailActivity.EMPTY;
        h.q.c.j_2.f(this$0, "this$0");
        OrderDetailPresenter presenter = this$0.presenter;
        if (presenter == null) {
            h.q.c.j_2.m("mPresenter");
            throw null;
        }
        presenter.showOrderCancel(this$0.type, this$0.orderId);
    }
}
