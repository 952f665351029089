/*
 * Refresh callback for the wage list that calls showEmptyWages on the activity's presenter; the
 * load-more callback makes the same call, and both throw if the presenter is unset.
 */
package app.ui.listener;

import app.ui.contract.WageView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

public final class WageRefreshListener implements PagedListController.RefreshCallback {

    public final WageActivity activity;

    @Override
    public void onRefresh() {
        WageView presenter = this.activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        presenter.showEmptyWages();
    }

    public WageRefreshListener(WageActivity activity) {
        this.activity = activity;
    }
}
