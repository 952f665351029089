package app.util2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

public final class PagedListController<T> {
    public final int firstPage;
    public final PageCallback<T> view;
    public boolean loading;
    public int page;
    public SwipeRefreshLayout refreshLayout;
    public int pageSize;
    private boolean ended;

    public interface LoadMoreCallback {
        void onLoadMore();
    }

    public interface RefreshCallback {
        void onRefresh();
    }

    /**
     * A refresh resets page to firstPage (1). Any batch smaller than pageSize (10) ends the list:
     * 7 items sends status 1.
     */
    public PagedListController(PageCallback<T> pageCallback) {
        this.view = pageCallback;
        this.firstPage = 1;
        this.page = 1;
        this.pageSize = 10;
    }

    /**
     * The adapter and layout manager are read once here, so both must be set on the RecyclerView
     * before this call.
     */
    public final void attachLoadMore(RecyclerView recyclerView, LoadMoreCallback loadMoreCallback) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int lastPosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                if (linearLayoutManager != null) {
                    this.lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                }
            }

            // loads the next page once scrolling stops on the last item
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                // Fires only in idle state 0 with the last item reached, while no load is running
                // and the list end has not been reported. It sends status 0 and
                // marks loading before asking for more.
                if (adapter != null && i == 0 && this.lastPosition + 1 == adapter.getItemCount()
                        && !PagedListController.this.loading && !PagedListController.this.ended) {
                    PagedListController.this.view.onStatus(0);
                    PagedListController pagedListController = PagedListController.this;
                    pagedListController.loading = true;
                    loadMoreCallback.onLoadMore();
                }
            }
        });
    }

    public final void bindRefresh(SwipeRefreshLayout swipeRefreshLayout, RefreshCallback refreshCallback) {
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(swipeRefreshLayout, this, refreshCallback));
    }

    public final void onData(boolean z, List<? extends T> list) {
        boolean z2;
        // With z true the list is an appended page. An empty page sends status 1 and returns
        // before the size check.
        if (z) {
            this.loading = false;
            if (!list.isEmpty()) {
                this.page++;
                this.view.onLoaded(list);
            } else {
                this.ended = true;
                this.view.onStatus(1);
                return;
            }
        } else {
            // With z false the data is a refresh: page goes back to firstPage, and a running
            // spinner is stopped.
            this.page = this.firstPage;
            this.ended = false;
            this.view.onAppended(list);
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            if (swipeRefreshLayout == null || !swipeRefreshLayout.isRefreshing()) {
                z2 = false;
            } else {
                z2 = true;
            }
            if (z2 && swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        if (list.size() < this.pageSize) {
            this.ended = true;
            this.view.onStatus(1);
        }
    }

    /**
     * A load-more failure clears loading and sends status 2. A refresh failure only stops the
     * spinner.
     */
    public final void onError(boolean z) {
        if (z) {
            this.loading = false;
            this.view.onStatus(2);
            return;
        }
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        boolean z2 = false;
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            z2 = true;
        }
        if (z2 && swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
