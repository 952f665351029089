/*
 * The activity is the view side of the records screen. Its presenter arrives through setPresenter.
 * A PagedListController links pull-to-refresh and load-more on the list to that presenter, and the
 * first load is started from onCreate. The activity returns itself as both its loading view and
 * its context.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.base.LoadingView;
import app.presenter.SecurityPresenter;
import app.ui.adapter.SecurityAdapter;
import app.ui.contract.SecurityView;
import app.ui.listener.SecurityBackClickListener;
import app.ui.listener.SecurityDataCallback;
import app.ui.listener.SecurityLoadListener;
import app.ui.listener.SecurityRefreshListener;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Paged social-security records with pull-to-refresh and load-more.
 */
public final class SecurityActivity extends BaseActivity implements app.ui.contract.SecurityPresenter {
    public SecurityView mPresenter;
    public SecurityAdapter securityAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        // The constructor's result is discarded, so it must call setPresenter with itself;
        // otherwise mPresenter is still null when it is used a few lines below.
        new SecurityPresenter(this);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new SecurityBackClickListener(this));

        SwipeRefreshLayout srSecurity = findViewById(R.id.sr_security);
        RecyclerView rvSecurity = findViewById(R.id.rv_security);
        rvSecurity.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is set on the list before the controller attaches load-more to it.
        securityAdapter = new SecurityAdapter();
        rvSecurity.setAdapter(securityAdapter);
        // The controller drives both pull-to-refresh and load-more; both ask the presenter for a page.
        PagedListController controller = new PagedListController<>(new SecurityDataCallback(this));
        controller.bindRefresh(srSecurity, new SecurityRefreshListener(this));
        controller.attachLoadMore(rvSecurity, new SecurityLoadListener(this));
        // The presenter is given the controller before any page is requested, so the first
        // response has somewhere to go.
        mPresenter.showSecurity(controller);
        // setRefreshing(true) only shows the spinner and does not call the refresh listener, so
        // the first load is requested by hand on the next line.
        srSecurity.setRefreshing(true);
        mPresenter.showEmptySecurity();
    }

    @Override
    public void setPresenter(SecurityView t) {
        Intrinsics.checkNotNullParameter(t, "presenter");
        // The only place mPresenter is assigned.
        this.mPresenter = t;
    }

    @Override
    public LoadingView getLoadingView() {
        // The activity serves as its own loading view, so loading states show on this screen.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
