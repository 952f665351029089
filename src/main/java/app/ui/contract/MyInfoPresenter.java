/*
 * Binds PageView to MyInfoView; its one method pairs a boolean local flag with a MyInfoPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.MyInfoPojo;

public interface MyInfoPresenter extends PageView<MyInfoView> {

    void onMyInfo(boolean local, MyInfoPojo info);
}
