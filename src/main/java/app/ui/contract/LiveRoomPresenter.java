/*
 * Binds PageView to LiveRoomView; three of its methods take a LivePojo and two take a single
 * boolean flag.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.LivePojo;

public interface LiveRoomPresenter extends PageView<LiveRoomView> {

    void onLiveInfo(LivePojo livePojo);

    void onPlayStateChanged(boolean playing);

    void onMuteChanged(boolean muted);

    void onLiveDetail(LivePojo livePojo);

    void onLiveUpdated(LivePojo livePojo);
}
