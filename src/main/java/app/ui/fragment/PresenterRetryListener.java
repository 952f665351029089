/*
 * Load-more callback for a PositionListFragment: when the list asks for more, it reads the
 * fragment's presenter and calls showEmptyFilter on it.
 */
package app.ui.fragment;

import app.ui.contract.PositionFilterView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;

/**
 * 加载更多
 */

public final class PresenterRetryListener implements PagedListController.LoadMoreCallback {
    public final PositionListFragment owner;

    public PresenterRetryListener(PositionListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        PositionFilterView currentPresenter = owner.presenter;
        // Reading the field on every call picks up a presenter set later; if none has been set
        // yet, loading more throws.
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        
        currentPresenter.showEmptyFilter();
    }
}
