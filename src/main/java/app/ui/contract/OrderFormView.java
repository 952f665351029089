/*
 * Declares two void methods that take only strings, six and seven of them respectively, so swapped
 * arguments still compile.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface OrderFormView extends EmptyMarker {

    void showPayForm(String code, String url, String orderNo, String amount, String wxno, String aliurl);

    void showOrderInfo(String orderNo, String phone, String email, String idCard, String name, String chargeItem, String chargeType);
}
