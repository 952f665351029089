package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.ActivityInfo;

/**
 * Receives ActivityInfo, a different entity from the ActivityPojo used elsewhere.
 */
public interface ReplyPresenter extends PageView<ReplyView> {

    void onActivityInfo(ActivityInfo info);
}
