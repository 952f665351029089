/*
 * Pull-to-refresh callback for a PositionListFragment: on each refresh it reads the fragment's
 * presenter and calls showEmptyFilter on it.
 */
package app.ui.fragment;

import app.ui.contract.PositionFilterView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;

/**
 * 刷新列表
 */

public final class PresenterRefreshListener implements PagedListController.RefreshCallback {
    
    public final PositionListFragment owner;

    public PresenterRefreshListener(PositionListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        PositionFilterView currentPresenter = owner.presenter;
        // The field is read at call time, so a presenter set after this listener was built is
        // used; with none set, the refresh throws.
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        
        currentPresenter.showEmptyFilter();
    }
}
