/*
 * Forwards a PagedListController load-more request to LiveFragment's presenter by calling
 * showHistoryEmpty. mPresenter is read on each request rather than captured, so a presenter set
 * later is still used.
 */
package app.ui.fragment;

import app.ui.contract.LiveHistoryView;
import app.util2.PagedListController;

public final class PresenterReloadCallback implements PagedListController.LoadMoreCallback {
    public final LiveFragment fragment;

    public PresenterReloadCallback(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public void onLoadMore() {
        LiveHistoryView liveHistoryView = this.fragment.mPresenter;

        liveHistoryView.showHistoryEmpty();
    }
}
