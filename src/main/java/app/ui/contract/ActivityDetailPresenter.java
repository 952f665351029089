/*
 * Types PageView on MessageView, not an activity-specific view, and accepts an
 * ActivityPojo.Activity through one method.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;

public interface ActivityDetailPresenter extends PageView<MessageView> {

    void onActivityDetail(ActivityPojo.Activity activity);
}
