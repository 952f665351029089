/*
 * Binds PageView to OrderFormView and adds one argument-free submitOrder method.
 */
package app.ui.contract;

import app.base.PageView;

public interface OrderFormPresenter extends PageView<OrderFormView> {

    void submitOrder();
}
