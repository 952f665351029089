/*
 * Binds PageView to PayView and declares two void methods that receive a PayResultPojo and a
 * VipInfoPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;

public interface PayPresenter extends PageView<PayView> {

    void onPayResult(PayResultPojo result);

    void onVipInfo(VipInfoPojo info);
}
