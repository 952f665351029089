/*
 * Declares three void methods, each starting with an int code followed by one to three strings.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface OrderStatusView extends EmptyMarker {

    void showOrderStatus(int code, String status);

    void showOrderDetail(int code, String msg, String url, String name);

    void showOrderCancel(int code, String msg);
}
