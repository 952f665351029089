/*
 * Shows the user's wage list in a vertical, pull-to-refresh list that also loads more items as it
 * scrolls. onCreate builds the toolbar and list, wraps them in a PagedListController and gives
 * that controller to the presenter, whose answers reach the list through the listeners built here.
 * The presenter arrives through setPresenter while the constructor call at the start of onCreate
 * runs, and every presenter call depends on it.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.adapter.WageAdapter;
import app.base.LoadingView;
import app.ui.contract.WagePresenter;
import app.ui.contract.WageView;
import app.ui.listener.WageDataListener;
import app.ui.listener.WageFinishListener;
import app.ui.listener.WageRefreshListener;
import app.ui.listener.WageRetryListener;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class WageActivity extends BaseActivity implements WagePresenter {
    public static final int DEFAULT_VALUE = 0;
    public WageView presenter;

    public SwipeRefreshLayout srWage;
    public RecyclerView rvWage;
    public GridLayoutManager layoutManager;
    public WageAdapter wageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wage);
        initToolbar(R.layout.toolbar_wage);

        // The new object is not stored; presenter is only assigned in setPresenter, and the calls
        // at the end of onCreate depend on that having happened.
        new app.presenter.WagePresenter(this);

        ImageView ivBack = findViewById(R.id.iv_close);
        TextView tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        TextView tvCharge = findViewById(R.id.tv_charge);
        tvCharge.setVisibility(View.INVISIBLE);
        tvToolbarTitle.setText(getString(R.string.my_wage));
        ivBack.setOnClickListener(new WageFinishListener(this));

        srWage = findViewById(R.id.sr_wage);
        rvWage = findViewById(R.id.rv_wage);
        layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvWage.setLayoutManager(layoutManager);
        wageAdapter = new WageAdapter();
        rvWage.setAdapter(wageAdapter);
        // The controller is bound to the refresh layout and to the list's load-more before it goes
        // to the presenter, so the presenter receives it fully wired.
        PagedListController controller = new PagedListController<>(new WageDataListener(this));
        controller.bindRefresh(srWage, new WageRefreshListener(this));
        controller.attachLoadMore(rvWage, new WageRetryListener(this));
        presenter.showWages(controller);
        // The refresh spinner is turned on by hand for the first load, because no pull gesture
        // started it.
        srWage.setRefreshing(true);
        presenter.showEmptyWages();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(WageView pt) {
        presenter = (WageView) pt;
    }
}
