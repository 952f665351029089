/*
 * Shows a paged, pull-to-refreshable list of positions. onCreateView wires a PagedListController
 * whose results go to JobsDataListener2, whose refresh goes to MyRecruitmentRefreshListener and
 * whose load-more goes to JobsRetryListener, then hands the controller to the presenter. Both
 * loadData and load-more go through presenter.showEmpty.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.PositionAdapter2;
import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.contract.PositionPresenter;
import app.ui.contract.PositionView;
import app.presenter.HomeListPresenter;
import app.util2.PageCallback;
import app.util2.PagedListController;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;

/**
 * 职位列表
 */
public final class JobsFragment2 extends LoadingFragment implements PositionPresenter {

    /**
     * Shown or hidden by JobsDataListener2 depending on whether a result is empty.
     */
    public RelativeLayout rlEmpty;
    public SwipeRefreshLayout srJobs;
    public RecyclerView rvJobs;

    public PositionAdapter2 jobsAdapter;
    public PositionView presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not stored here; the presenter must call setPresenter before onCreateView, since that
        // method uses the presenter field directly.
        new HomeListPresenter(this, 2);
    }

    @Override
    public Context getContext() {
        return getAppContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs, container, false);

        rlEmpty = view.findViewById(R.id.rl_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);

        srJobs = view.findViewById(R.id.sr_jobs);
        rvJobs = view.findViewById(R.id.rv_jobs);
        rvJobs.setLayoutManager(new LinearLayoutManager(getAppContext(), LinearLayoutManager.VERTICAL, false));

        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_l);
        // spacing_l is converted to pixels and applied through ItemEdgeDecoration with true as its
        // first argument.
        rvJobs.addItemDecoration(new ItemEdgeDecoration(true, spacing));

        jobsAdapter = new PositionAdapter2();
        rvJobs.setAdapter(jobsAdapter);

        // 数据加载
        PageCallback pageCallback = new JobsDataListener2(this);

        // The controller routes every page result to JobsDataListener2, which updates the adapter
        // and views of this fragment.
        PagedListController controller = new PagedListController<>(pageCallback);
        controller.bindRefresh(srJobs, new MyRecruitmentRefreshListener(this));
        controller.attachLoadMore(rvJobs, new JobsRetryListener(this));

        // Needs the presenter set by now; the controller is passed in so the presenter can feed
        // paged results through it.
        presenter.showPositions(controller);

        return view;
    }

    @Override
    public void setPresenter(PositionView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadData() {
        // The spinner is turned off in JobsDataListener2.onAppended.
        srJobs.setRefreshing(true);
        presenter.showEmpty();
    }


    @NonNull
    @Override
    public LoadingView getLoadingView() {
        return this;
    }
}
