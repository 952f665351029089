/*
 * Load-more callback for the wage list that, like the refresh callback, calls showEmptyWages on
 * the activity's presenter, throwing if that presenter is not yet assigned.
 */
package app.ui.listener;

import app.ui.contract.WageView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

public final class WageRetryListener implements PagedListController.LoadMoreCallback {

    public final WageActivity activity;

    @Override
    public void onLoadMore() {
        WageView presenter = this.activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        presenter.showEmptyWages();
    }

    public WageRetryListener(WageActivity wageActivity) {
        this.activity = wageActivity;
    }
}
