/*
 * Shows a paged, pull-to-refresh list of job positions. The presenter is reached only through
 * mPresenter. onCreateView creates the adapter and a PagedListController that sends results to
 * JobsDataListener, and sends refresh and load-more events to the other two listeners. It then
 * hands the controller to the presenter. loadData, a refresh and a load-more all end in
 * mPresenter.showEmpty.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.presenter.HomeListPresenter;
import app.ui.adapter.PositionAdapter2;
import app.ui.contract.PositionPresenter;
import app.ui.contract.PositionView;
import app.util2.PageCallback;
import app.util2.PagedListController;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;

public final class JobsFragment extends LoadingFragment implements PositionPresenter {

  public RelativeLayout rlEmpty;
  public SwipeRefreshLayout srJobs;
  public RecyclerView rvJobs;
  public PositionAdapter2 jobsAdapter;

  /**
   * Assigned only in setPresenter. onCreateView, loadData and both list listeners use it without a
   * null check, so it has to be set before the view is created.
   */
  public PositionView mPresenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The new object is not kept here. The fragment gets its presenter only when setPresenter is
    // called.
    new HomeListPresenter(this, 1);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131427464, container, false);
    rlEmpty = view.findViewById(R.id.rl_empty);
    TextView tvEmpty = view.findViewById(R.id.tv_empty);
    srJobs = view.findViewById(R.id.sr_jobs);
    rvJobs = view.findViewById(R.id.rv_jobs);

    Context ctx = getAppContext();
    rvJobs.setLayoutManager(new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false));
    int spacing = getResources().getDimensionPixelSize(2131099740);
    rvJobs.addItemDecoration(new ItemEdgeDecoration(true, spacing));

    PositionAdapter2 adapter = jobsAdapter = new PositionAdapter2();
    rvJobs.setAdapter(adapter);

    // Must come after jobsAdapter, rlEmpty and srJobs are assigned, because JobsDataListener
    // writes to all three.
    PageCallback pageCallback = new JobsDataListener(this);
    PagedListController pagedListController = new PagedListController(pageCallback);
    pagedListController.bindRefresh(srJobs, new JobsRefreshListener(this));
    pagedListController.attachLoadMore(rvJobs, new JobsLoadMoreListener(this));
    mPresenter.showPositions(pagedListController);
    return view;
  }

  @Override public void loadData() {
    // JobsDataListener.onAppended turns the spinner off again when results arrive.
    srJobs.setRefreshing(true);
    mPresenter.showEmpty();
  }

  /**
   * Returns the application context instead of the host activity.
   */
  @Override public Context getContext() {
    return getAppContext();
  }

  @Override public void setPresenter(PositionView presenter) {
    this.mPresenter = (PositionView) presenter;
  }

  @Override public LoadingView getLoadingView() {
    return this;
  }
}
