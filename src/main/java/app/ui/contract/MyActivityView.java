/*
 * Declares a method receiving a PagedListController of MyActivityPojo.MyActivity items, and an
 * argument-free showEmptyActivities.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.MyActivityPojo;

public interface MyActivityView extends EmptyMarker {

    void showMyActivities(PagedListController<MyActivityPojo.MyActivity> controller);

    void showEmptyActivities();
}
