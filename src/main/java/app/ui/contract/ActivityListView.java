/*
 * Accepts a PagedListController parameterised on ActivityPojo.Activity for display, and exposes a
 * separate argument-free hideLoading method.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;

public interface ActivityListView extends EmptyMarker {

    void showActivities(PagedListController<ActivityPojo.Activity> controller);

    void hideLoading();
}
