/*
 * Shows a company's paged position list with swipe-to-refresh and load-more. onCreate reads "id",
 * "name" and "image" from the arguments and builds a CompanyPositionPresenter with them. The
 * presenter field is filled only through setPresenter. onCreateView binds the views, creates the
 * adapter and a PagedListController whose PositionDataCallback writes results back into this
 * fragment. It then hands the controller to the presenter. loadData turns the refresh spinner on
 * and calls the presenter's showEmptyFilter.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.PositionAdapter;
import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.contract.PositionFilterPresenter;
import app.ui.contract.PositionFilterView;
import app.presenter.CompanyPositionPresenter;
import app.util2.PagedListController;
import app.widget.ItemEdgeDecoration;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;

public final class PositionListFragment extends LoadingFragment implements PositionFilterPresenter {
	/**
	 * Null until setPresenter runs; loadData and onCreateView both throw
	 * UninitializedPropertyAccessException naming "mPresenter" if it is still null.
	 */
	public PositionFilterView presenter;

	/**
	 * Created fresh in each onCreateView; PositionDataCallback edits its positions list directly.
	 */
	public PositionAdapter adapter;

	public SwipeRefreshLayout positionRefresh;

	public RecyclerView positionList;

	public RelativeLayout emptyLayout;

	/**
	 * Turns on the refresh spinner before asking the presenter for data, so it needs onCreateView
	 * to have bound positionRefresh first.
	 */
	@Override
	public void loadData() {
		SwipeRefreshLayout swipeRefreshLayout = this.positionRefresh;
		if (swipeRefreshLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("srPosition");
			throw null;
		}
		swipeRefreshLayout.setRefreshing(true);
		PositionFilterView presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			throw null;
		}
		presenter.showEmptyFilter();
	}

	/**
	 * Missing arguments or missing keys fall back to empty strings, so the presenter always
	 * receives three non-null strings.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bundle arguments = getArguments();
		String image = "";
		String id;
		if (arguments == null || (id = arguments.getString("id")) == null) {
			id = "";
		}
		Bundle arguments2 = getArguments();
		String name;
		if (arguments2 == null || (name = arguments2.getString("name")) == null) {
			name = "";
		}
		Bundle arguments3 = getArguments();
		if (arguments3 != null) {
			String imageArgument = arguments3.getString("image");
			if (imageArgument != null) {
				image = imageArgument;
			}
		}
		// The new presenter is not stored here; the presenter field is filled only when
		// setPresenter is called.
		new CompanyPositionPresenter(this, id, name, image);
	}

	/**
	 * Returns the base class's app context in place of the Fragment default.
	 */
	@Override
	public Context getContext() {
		return getAppContext();
	}

	/**
	 * Order matters: the adapter must exist before setAdapter and before the callback that fills
	 * it, and the controller is built and bound before it is handed to the presenter.
	 */
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View view = layoutInflater.inflate(2131427463, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(view, "view");
		Intrinsics.checkNotNullParameter(view, "view");
		View refreshView = view.findViewById(R.id.sr_position);
		Intrinsics.checkNotNullExpressionValue(refreshView, "view.findViewById(R.id.sr_position)");
		this.positionRefresh = (SwipeRefreshLayout) refreshView;
		View listView = view.findViewById(R.id.rv_position);
		Intrinsics.checkNotNullExpressionValue(listView, "view.findViewById(R.id.rv_position)");
		this.positionList = (RecyclerView) listView;
		View emptyView = view.findViewById(R.id.rl_empty);
		Intrinsics.checkNotNullExpressionValue(emptyView, "view.findViewById(R.id.rl_empty)");
		this.emptyLayout = (RelativeLayout) emptyView;
		this.adapter = new PositionAdapter();
		RecyclerView positionList2 = this.positionList;
		if (positionList2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rvPosition");
			throw null;
		}
		getAppContext();
		// Orientation 1 is LinearLayoutManager.VERTICAL, with no reversed layout.
		positionList2.setLayoutManager(new LinearLayoutManager(getAppContext(), 1, false));
		RecyclerView positionList3 = this.positionList;
		if (positionList3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rvPosition");
			throw null;
		}
		int dimensionPixelSize = getResources().getDimensionPixelSize(2131099737);
		// The item spacing is a dimension resource read in pixels and passed to ItemEdgeDecoration
		// together with a false flag.
		positionList3.addItemDecoration(new ItemEdgeDecoration(false, dimensionPixelSize));
		RecyclerView positionList4 = this.positionList;
		if (positionList4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rvPosition");
			throw null;
		}
		PositionAdapter positionAdapter = this.adapter;
		if (positionAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		positionList4.setAdapter(positionAdapter);
		PositionDataCallback positionDataCallback = new PositionDataCallback(this);
		// The controller sends its results to PositionDataCallback, which writes them back into
		// this fragment's adapter and views.
		PagedListController controller = new PagedListController<>(positionDataCallback);
		SwipeRefreshLayout swipeRefreshLayout = this.positionRefresh;
		if (swipeRefreshLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("srPosition");
			throw null;
		}
		// Pull-to-refresh on the swipe layout goes through the controller to a
		// PresenterRefreshListener that holds this fragment.
		controller.bindRefresh(swipeRefreshLayout, new PresenterRefreshListener(this));
		RecyclerView recyclerView = this.positionList;
		if (recyclerView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rvPosition");
			throw null;
		}
		// Load-more on the list goes through the controller to a PresenterRetryListener that holds
		// this fragment.
		controller.attachLoadMore(recyclerView, new PresenterRetryListener(this));
		PositionFilterView presenter = this.presenter;
		if (presenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
			throw null;
		}
		// The presenter gets the controller only after both listeners are bound.
		presenter.showFilteredPositions(controller);
		return view;
	}

	/**
	 * The argument is cast to PositionFilterView and must be non-null; it replaces any earlier
	 * presenter.
	 */
	@Override
	public void setPresenter(PositionFilterView obj) {
		PositionFilterView presenter = (PositionFilterView) obj;
		Intrinsics.checkNotNullParameter(presenter, "presenter");
		this.presenter = presenter;
	}

	/**
	 * This fragment serves as its own LoadingView.
	 */
	@Override
	public LoadingView getLoadingView() {
		return this;
	}
}
