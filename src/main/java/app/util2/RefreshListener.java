/*
 * Connects a SwipeRefreshLayout pull to PagedListController. On refresh, it shows the spinner,
 * clears the controller's loading flag and asks the callback to reload. PagedListController.onData
 * or onError, called with z false, stops the spinner later.
 */
package app.util2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwipeRefreshLayout refreshLayout;
    public final PagedListController owner;
    public final PagedListController.RefreshCallback callback;

    public RefreshListener(SwipeRefreshLayout swipeRefreshLayout, PagedListController pagedListController, PagedListController.RefreshCallback refreshCallback) {
        this.refreshLayout = swipeRefreshLayout;
        this.owner = pagedListController;
        this.callback = refreshCallback;
    }

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        PagedListController pagedListController = this.owner;
        PagedListController.RefreshCallback refreshCallback = this.callback;
        swipeRefreshLayout.setRefreshing(true);
        // Clearing loading lets a load-more fire after the refresh, even if an earlier load-more
        // never reported back.
        pagedListController.loading = false;
        refreshCallback.onRefresh();
    }
}
