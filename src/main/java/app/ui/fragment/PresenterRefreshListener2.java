/*
 * Load-more callback for HomeFragment2's paged list; each request calls showEmptyNews on the
 * fragment's mPresenter, the same call used for refresh.
 */
package app.ui.fragment;

import app.util2.PagedListController;

public final class PresenterRefreshListener2 implements PagedListController.LoadMoreCallback {

    public final HomeFragment2 host;

    public PresenterRefreshListener2(HomeFragment2 host) {
        this.host = host;
    }

    @Override
    public void onLoadMore() {
        host.mPresenter.showEmptyNews();
    }
}
