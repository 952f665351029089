/*
 * Refresh callback for OrderListFragment's paged list; each refresh calls showEmptyOrders on the
 * fragment's presenter, so that field must be set before the first refresh.
 */
package app.ui.fragment;

import app.util2.PagedListController;

public final class PresenterCallbackListener implements PagedListController.RefreshCallback {

    public final OrderListFragment host;

    public PresenterCallbackListener(OrderListFragment host) {
        this.host = host;
    }

    @Override
    public void onRefresh() {
        host.presenter.showEmptyOrders();
    }
}
