/*
 * Binds PageView to OrderListView and declares no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface OrderListPresenter extends PageView<OrderListView> {

}
