/*
 * Declares a method receiving a PagedListController of MyLeaveApplyPojo.LeaveApply items, and an
 * argument-free showEmptyLeaveApplies for the case with no items.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;

public interface LeaveApplyView extends EmptyMarker {

    void showLeaveApplies(PagedListController<MyLeaveApplyPojo.LeaveApply> controller);

    void showEmptyLeaveApplies();
}
