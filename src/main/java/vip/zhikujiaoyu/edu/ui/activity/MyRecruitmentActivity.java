/*
 * Builds a paged, pull-to-refresh list of recruitment positions driven by a MyRecruitmentView
 * presenter. Unlike the other list screens, it keeps no fields for its views and calls
 * findViewById for rv_position and sr_position at each use. onCreate creates
 * app.presenter.MyRecruitmentPresenter with this activity, and every presenter read throws
 * UninitializedPropertyAccessException unless setPresenter has run by then. A PagedListController
 * built with a data listener is bound to the swipe layout and the list, handed to the presenter,
 * and then the spinner is shown and showEmptyRecruitments is called.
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

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.RecruitmentAdapter;
import app.base.LoadingView;
import app.ui.contract.MyRecruitmentPresenter;
import app.ui.contract.MyRecruitmentView;
import app.ui.listener.MyRecruitmentBackListener;
import app.ui.listener.MyRecruitmentDataListener;
import app.ui.listener.MyRecruitmentRefreshListener;
import app.ui.listener.RecruitmentRefreshListener;
import app.util2.PagedListController;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Implements the MyRecruitmentPresenter contract; setPresenter keeps the presenter, and the
 * activity returns itself as loading view and context.
 */
public final class MyRecruitmentActivity extends BaseActivity implements MyRecruitmentPresenter {
    public static final MyRecruitmentActivity instance = null;
    public RecruitmentAdapter adapter;
    /**
     * Null until setPresenter is called; both reads in onCreate throw naming mPresenter if it is
     * still null.
     */
    public MyRecruitmentView presenter;

    @Override
    public void setPresenter(MyRecruitmentView o) {
        MyRecruitmentView myRecruitmentView = (MyRecruitmentView) o;
        // Throws for a null argument, so presenter is never cleared through this method.
        Intrinsics.checkNotNullParameter(myRecruitmentView, "presenter");
        this.presenter = myRecruitmentView;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view must be set before the repeated findViewById lookups below.
        setContentView(2131427390);
        initToolbar(2131427623);
        // Created for its side effect; the instance is not kept.
        new app.presenter.MyRecruitmentPresenter(this);
        ImageView imageView = findViewById(R.id.iv_left);
        TextView textView = findViewById(R.id.tv_center);
        TextView textView2 = findViewById(R.id.tv_right_txt);
        // The back listener wraps this activity; the right text is made INVISIBLE after the title
        // is set, so it keeps its space.
        imageView.setOnClickListener(new MyRecruitmentBackListener(this));
        textView.setText(getString(2131689961));
        textView2.setVisibility(View.INVISIBLE);
        // The adapter is created before it is attached below; the list lookups repeat findViewById
        // instead of keeping a field.
        adapter = new RecruitmentAdapter();
        ((RecyclerView) findViewById(R.id.rv_position)).setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((RecyclerView) findViewById(R.id.rv_position)).addItemDecoration(new ItemEdgeDecoration(true, getResources().getDimensionPixelSize(2131099740)));
        RecyclerView recyclerView = findViewById(R.id.rv_position);
        // Reads the adapter field back into a local and throws
        // UninitializedPropertyAccessException if it is null.
        RecruitmentAdapter recruitmentAdapter = adapter;
        if (recruitmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(recruitmentAdapter);
        // The controller gets the data listener here, RecruitmentRefreshListener for the swipe
        // layout, and MyRecruitmentRefreshListener for the list's load-more; all wrap this
        // activity.
        PagedListController pagedListController = new PagedListController(new MyRecruitmentDataListener(this));
        SwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.sr_position);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "sr_position");
        pagedListController.bindRefresh(swipeRefreshLayout, new RecruitmentRefreshListener(this));
        RecyclerView recyclerView2 = findViewById(R.id.rv_position);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rv_position");
        // The null checks on these lookups throw NullPointerException naming sr_position or
        // rv_position if the layout lacks them.
        pagedListController.attachLoadMore(recyclerView2, new MyRecruitmentRefreshListener(this));
        MyRecruitmentView myRecruitmentView = this.presenter;
        if (myRecruitmentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The presenter gets the controller only after both bindings are done.
        myRecruitmentView.showRecruitments(pagedListController);
        ((SwipeRefreshLayout) findViewById(R.id.sr_position)).setRefreshing(true);
        // The spinner is switched on in the unnumbered line above before this call; setRefreshing
        // does not call the refresh listener.
        MyRecruitmentView myRecruitmentView2 = this.presenter;
        if (myRecruitmentView2 != null) {
            myRecruitmentView2.showEmptyRecruitments();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
