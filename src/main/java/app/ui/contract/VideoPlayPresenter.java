/*
 * Binds PageView to VideoPlayView and accepts a PayResultPojo through one method.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;

public interface VideoPlayPresenter extends PageView<VideoPlayView> {

    void onPayResult(PayResultPojo result);
}
