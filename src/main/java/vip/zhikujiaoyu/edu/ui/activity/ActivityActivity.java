/*
 * Shows a vertically scrolling list of activities with pull-to-refresh. onCreate builds the
 * toolbar and the RecyclerView and creates a PagedListController. It binds that controller to the
 * refresh layout and to load-more on the list, then passes it to the presenter through
 * showActivities.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.ActivityAdapter;
import app.base.LoadingView;
import app.ui.contract.ActivityListPresenter;
import app.ui.contract.ActivityListView;
import app.ui.listener.ActivityFinishListener;
import app.ui.listener.ActivityListCallback;
import app.ui.listener.ActivityRefreshListener;
import app.ui.listener.ActivityReloadListener;
import app.presenter.ActivityPresenter;
import app.util2.PagedListController;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ActivityActivity extends BaseActivity implements ActivityListPresenter {

    public static final int DEFAULT_CODE = 0;

    public ActivityListView presenter;
    public ActivityAdapter adapter;

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131427356);
        initToolbar(2131427623);

        // The presenter field is assigned only in setPresenter, so this construction must lead to
        // setPresenter being called before showActivities below; otherwise presenter is still null
        // there.
        new ActivityPresenter(this);

        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(2131231807);
        TextView tvBack = findViewById(R.id.tv_back);
        // The back text is hidden but keeps its place in the layout, because INVISIBLE still takes
        // up space, unlike GONE.
        tvBack.setVisibility(View.INVISIBLE);
        tvTitle.setText(getString(2131689816));

        ivBack.setOnClickListener(new ActivityFinishListener(this));

        refreshLayout = findViewById(R.id.sr_activity);
        recyclerView = findViewById(R.id.rv_activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false);
        recyclerView.setLayoutManager(layoutManager);

        ItemEdgeDecoration decoration = new ItemEdgeDecoration(false,
                getResources().getDimensionPixelSize(2131099740));
        recyclerView.addItemDecoration(decoration);
        adapter = new ActivityAdapter();
        recyclerView.setAdapter(adapter);

        // Both the refresh gesture and load-more on the RecyclerView are bound before the
        // controller goes to the presenter, so it is fully wired when first used.
        PagedListController controller = new PagedListController<>(
                new ActivityListCallback(this));
        controller.bindRefresh(refreshLayout, new ActivityRefreshListener(this));
        controller.attachLoadMore(recyclerView, new ActivityReloadListener(this));
        presenter.showActivities(controller);
        // Turns on the pull-to-refresh spinner for the first load; the presenter's hideLoading
        // follows at once.
        refreshLayout.setRefreshing(true);
        presenter.hideLoading();
    }

    @Override
    public void setPresenter(ActivityListView presenter) {
        this.presenter = (ActivityListView) presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }
}
