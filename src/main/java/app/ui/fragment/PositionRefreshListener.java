/*
 * Reacts to a swipe refresh on MineFragment by turning its refresh indicator on and then calling
 * the presenter's showMyInfoError.
 */
package app.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.contract.MyInfoView;
import kotlin.jvm.internal.Intrinsics;

public final class PositionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	public final MineFragment fragment;

	public PositionRefreshListener(MineFragment mineFragment) {
		fragment = mineFragment;
	}

	@Override
	public final void onRefresh() {
		// Reads MineFragment's refreshLayout and presenter directly, and throws
		// UninitializedPropertyAccessException if either is still unset, so refreshes must not
		// start before both are assigned.
		MineFragment mineFragment = fragment;
		Intrinsics.checkNotNullParameter(mineFragment, "this$0");
		SwipeRefreshLayout swipeRefreshLayout = mineFragment.refreshLayout;
		if (swipeRefreshLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("srMe");
			throw null;
		}
		// The spinner is switched on here; nothing in this class turns it off.
		swipeRefreshLayout.setRefreshing(true);
		MyInfoView presenter = mineFragment.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			throw null;
		}
		presenter.showMyInfoError();
	}
}
