/*
 * Binds PageView to SignView and declares two void methods that take a PreOrderPojo and a
 * PayResultPojo respectively.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.PreOrderPojo;

public interface SignPresenter extends PageView<SignView> {

    void onPreOrder(PreOrderPojo preOrder);

    void onPayResult(PayResultPojo result);
}
