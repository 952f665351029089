/*
 * Load-more handler for the security list. It calls showEmptySecurity on the screen's mPresenter,
 * the same call the refresh listener makes.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;

/**
 * 安全界面的加载更多回调
 */
public final class SecurityLoadListener implements PagedListController.LoadMoreCallback {
    public final SecurityActivity activity;

    public SecurityLoadListener(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.mPresenter.showEmptySecurity();
    }
}
