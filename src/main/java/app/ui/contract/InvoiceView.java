/*
 * Requires one void method taking code, message and invoiceUrl, all as strings.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface InvoiceView extends EmptyMarker {

    void showInvoiceResult(String code, String msg, String invoiceUrl);
}
