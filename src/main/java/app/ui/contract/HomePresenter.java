/*
 * Binds PageView to HomeView and declares two void methods, each pairing a success flag with
 * either a HomePojo or a LeaveApplyPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.HomePojo;
import vip.zhikujiaoyu.edu.entity.LeaveApplyPojo;

public interface HomePresenter extends PageView<HomeView> {

    void onHomeData(boolean success, HomePojo homePojo);

    void onLeaveApplyData(boolean success, LeaveApplyPojo leaveApplyPojo);
}
