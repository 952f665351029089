/*
 * Refresh callback for HomeFragment2's paged list; calls mPresenter.showEmptyNews, the same call
 * PresenterRefreshListener2 makes on load more.
 */
package app.ui.fragment;

import app.util2.PagedListController;

public final class PresenterRetryListener2 implements PagedListController.RefreshCallback {

    public final HomeFragment2 host;

    public PresenterRetryListener2(HomeFragment2 host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.mPresenter.showEmptyNews();
    }
}
