/*
 * Load-more callback for the leave-application list: when the paged list controller asks for more,
 * it calls showEmptyLeaveApplies on the activity's presenter.
 */
package app.ui.listener;

import app.ui.contract.LeaveApplyView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

public final class LeaveApplyCallback implements PagedListController.LoadMoreCallback {

    public final MyLeaveApplyActivity activity;

    @Override
    public void onLoadMore() {
        LeaveApplyView presenter = this.activity.presenter;
        // Throws if the activity has not assigned its presenter yet.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        presenter.showEmptyLeaveApplies();
    }

    public LeaveApplyCallback(MyLeaveApplyActivity activity) {
        this.activity = activity;
    }
}
