/*
 * Refresh handler for the security list. It calls showEmptySecurity on the screen's mPresenter,
 * the same call used for load-more.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;

/**
 * 安全界面的刷新回调
 */
public final class SecurityRefreshListener implements PagedListController.RefreshCallback {

    public final SecurityActivity activity;

    public SecurityRefreshListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.mPresenter.showEmptySecurity();
    }
}
