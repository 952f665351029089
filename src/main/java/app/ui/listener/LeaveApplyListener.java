/*
 * Refresh callback for the leave application list that forwards each refresh request to the
 * activity's presenter through showEmptyLeaveApplies.
 */
package app.ui.listener;

import app.ui.contract.LeaveApplyView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

public final class LeaveApplyListener implements PagedListController.RefreshCallback {
    public final MyLeaveApplyActivity activity;

    public LeaveApplyListener(MyLeaveApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        LeaveApplyView presenter = activity.presenter;
        if (presenter != null) {
            presenter.showEmptyLeaveApplies();
        } else {
            // An unset presenter throws UninitializedPropertyAccessException, and no refresh takes
            // place.
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
