/*
 * Binds PageView to OrderStatusView and declares three void methods: two take an OrderDetailPojo
 * or a PayResultPojo, and one takes nothing.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;

public interface OrderDetailPresenter extends PageView<OrderStatusView> {

    void onOrderDetail(OrderDetailPojo detail);

    void onPayResult(PayResultPojo result);

    void onOrderCancelled();
}
