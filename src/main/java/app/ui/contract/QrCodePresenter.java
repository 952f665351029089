/*
 * Binds PageView to QrCodeView and accepts one LearnPojo through its method.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.LearnPojo;

public interface QrCodePresenter extends PageView<QrCodeView> {

    void onLearnInfo(LearnPojo learn);
}
