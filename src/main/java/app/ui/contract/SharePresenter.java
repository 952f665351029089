/*
 * Binds PageView to ShareView and accepts a LiveDetailPojo through one method.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.LiveDetailPojo;

public interface SharePresenter extends PageView<ShareView> {

    void onShareDetail(LiveDetailPojo detail);
}
