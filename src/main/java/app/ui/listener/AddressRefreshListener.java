/*
 * Handles a pull-to-refresh gesture on the address list. It shows the refresh indicator, then asks
 * the activity's presenter to clear its selection. Both activity fields are read at call time and
 * must already be assigned.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract.AddressSelectView;
import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;

public final class AddressRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AddressActivity activity;

    @Override
    public final void onRefresh() {
        SwipeRefreshLayout srlAddress = this.activity.srlAddress;
        // An unassigned srlAddress makes throwUninitializedPropertyAccessException throw, so the
        // throw null after it is never reached.
        if (srlAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlAddress");
            throw null;
        }
        // The indicator is switched on here before the presenter call; nothing in this listener
        // switches it off again.
        srlAddress.setRefreshing(true);
        AddressSelectView presenter = this.activity.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.clearSelection();
    }

    public AddressRefreshListener(AddressActivity activity) {
        this.activity = activity;
    }
}
