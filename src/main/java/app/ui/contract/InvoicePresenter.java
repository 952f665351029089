/*
 * Binds PageView to InvoiceView and adds one argument-free void method.
 */
package app.ui.contract;

import app.base.PageView;

public interface InvoicePresenter extends PageView<InvoiceView> {

    void onInvoiceSuccess();
}
