/*
 * Load-more handler for the jobs list: it asks the fragment's presenter for more data through
 * showEmpty, the same call JobsFragment2.loadData makes, and reads the presenter at call time
 * rather than at construction.
 */
package app.ui.fragment;

import app.ui.contract.PositionView;
import app.util2.PagedListController;

/**
 * 通过 presenter 加载职位数据
 */
public final class JobsRetryListener implements PagedListController.LoadMoreCallback {
    public final JobsFragment2 fragment;

    public JobsRetryListener(JobsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        PositionView presenter = fragment.presenter;
        presenter.showEmpty();
    }
}
