/*
 * Forwards a PagedListController pull-to-refresh to LiveFragment's presenter by calling
 * showHistoryEmpty. mPresenter is read on each refresh rather than captured, so a presenter set
 * later is still used.
 */
package app.ui.fragment;

import app.ui.contract.LiveHistoryView;
import app.util2.PagedListController;

public final class PresenterRefreshCallback implements PagedListController.RefreshCallback {
    public final LiveFragment fragment;

    public PresenterRefreshCallback(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public void onRefresh() {
        LiveHistoryView liveHistoryView = this.fragment.mPresenter;

        liveHistoryView.showHistoryEmpty();
    }
}
