/*
 * Declares an argument-free showEmptyOrders, and a method receiving a PagedListController of
 * OrderPojo.Order items.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.OrderPojo;

public interface OrderListView extends EmptyMarker {

    void showEmptyOrders();

    void showOrders(PagedListController<OrderPojo.Order> controller);
}
