/*
 * Shows the live-lesson replay history in a single-column list with pull-to-refresh and load-more,
 * driven by the LiveHistoryView held in mPresenter. onCreate builds the presenter object and
 * registers a LiveHistoryBroadcastReceiver, which onDestroy unregisters. onCreateView wires the
 * views and a PagedListController, sending its page results to LiveListCallback. The controller's
 * refresh and load-more callbacks both call the presenter's showHistoryEmpty, and the controller
 * is then handed to the presenter through showHistorySubs. loadData turns on the spinner and also
 * calls showHistoryEmpty.
 */
package app.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.adapter.LiveHistoryAdapter;
import app.ui.contract.LiveHistoryPresenter;
import app.ui.contract.LiveHistoryView;
import app.util.AppUtils;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.fragment.LiveHistoryBroadcastReceiver;

/**
 * Desc  直播课回看
 */
public final class LiveFragment extends LoadingFragment implements LiveHistoryPresenter {
    public RelativeLayout rlEmpty;
    public TextView tvTips;
    public SwipeRefreshLayout srLive;
    public RecyclerView rvLive;

    public BroadcastReceiver broadcastReceiver;

    public LiveHistoryView mPresenter;
    public LiveHistoryAdapter liveAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将当前 Fragment 作为 View 交给 Presenter
        new app.presenter.LiveHistoryPresenter(this);
        // The receiver is kept in a field because onDestroy needs this same instance to unregister
        // it.
        broadcastReceiver = new LiveHistoryBroadcastReceiver(this);
        // Registered once per onCreate and paired with the unregister in onDestroy.
        AppUtils.registerFinishReceiver(getAppContext(), broadcastReceiver);
    }

    @Override
    public void setPresenter(LiveHistoryView p) {
        mPresenter = (LiveHistoryView) p;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public void loadData() {
        SwipeRefreshLayout swipeRefreshLayout = this.srLive;
        // srLive is assigned in onCreateView, so loadData must not run before the view exists.
        swipeRefreshLayout.setRefreshing(true);
        LiveHistoryView liveHistoryView = this.mPresenter;
        liveHistoryView.showHistoryEmpty();
    }

    @Override
    public Context getContext() {
        return getAppContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live, container, false);
        View findViewById = view.findViewById(R.id.rl_empty);
        rlEmpty = (RelativeLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_tips);
        tvTips = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.sr_live);
        srLive = (SwipeRefreshLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.rv_live);
        rvLive = (RecyclerView) findViewById4;
        // A span count of 1, orientation 1 (vertical) and no reversal give a single-column list.
        GridLayoutManager manager = new GridLayoutManager(getAppContext(), 1, 1, false);
        RecyclerView recyclerView = this.rvLive;
        recyclerView.setLayoutManager(manager);
        LiveHistoryAdapter liveAdapter = new LiveHistoryAdapter();
        this.liveAdapter = liveAdapter;
        RecyclerView recyclerView2 = this.rvLive;
        recyclerView2.setAdapter(liveAdapter);
        // LiveListCallback reads liveAdapter from this fragment whenever the controller reports,
        // which is why the adapter is assigned before the controller is built.
        PagedListController controller = new PagedListController(new LiveListCallback(this));
        SwipeRefreshLayout swipeRefreshLayout = this.srLive;
        // Pull-to-refresh and scrolling to load more both end in mPresenter.showHistoryEmpty. Each
        // of the two callbacks reads mPresenter at the moment it fires.
        controller.bindRefresh(swipeRefreshLayout, new PresenterRefreshCallback(this));
        RecyclerView recyclerView3 = this.rvLive;
        controller.attachLoadMore(recyclerView3, new PresenterReloadCallback(this));
        LiveHistoryView liveHistoryView = this.mPresenter;
        // The presenter receives the controller only after the page callback, the refresh callback
        // and the load-more callback are all bound.
        liveHistoryView.showHistorySubs(controller);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy, using the same getAppContext source
        // as the registration in onCreate.
        AppUtils.unregisterReceiver(getAppContext(), this.broadcastReceiver);
        super.onDestroy();
    }
}
