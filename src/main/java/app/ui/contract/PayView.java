/*
 * Declares a one-string status method and a four-string detail method.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface PayView extends EmptyMarker {

    void showPayStatus(String status);

    void showPayDetail(String name, String phone, String content, String metaInfo);
}
