/*
 * Builds a screen that shows a paged, pull-to-refresh list in a RecyclerView and hands its paging
 * to a presenter of type MyActivityView. onCreate sets the layout and toolbar, creates
 * app.presenter.MyActivityPresenter with this activity, and fills in the toolbar views. It then
 * looks up the swipe layout and list, and builds a PagedListController that ties both to listener
 * objects built around this activity. The presenter field must be set through setPresenter before
 * onCreate reads it, or those reads throw UninitializedPropertyAccessException. The controller
 * goes to the presenter before the spinner is switched on and showEmptyActivities is called.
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

import app.ui.adapter.MyActivityAdapter;
import app.base.LoadingView;
import app.ui.contract.MyActivityPresenter;
import app.ui.contract.MyActivityView;
import app.ui.listener.MyActivityDataListener;
import app.ui.listener.MyActivityFinishListener;
import app.ui.listener.MyActivityLoadListener;
import app.ui.listener.MyActivityRetryListener;
import app.util2.PagedListController;
import app.widget.ItemEdgeDecoration;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Implements the MyActivityPresenter contract: setPresenter stores the MyActivityView that
 * onCreate later drives, and getLoadingView and getContext both return this activity.
 */
public final class MyActivityActivity extends BaseActivity implements MyActivityPresenter {
    public static final int defaultValue = 0;
    public RecyclerView recyclerView;
    public MyActivityAdapter adapter;
    /**
     * Null until setPresenter runs; each use in onCreate checks it first and throws
     * UninitializedPropertyAccessException naming mPresenter if it is still null.
     */
    public MyActivityView presenter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void setPresenter(MyActivityView o) {
        MyActivityView myActivityView = (MyActivityView) o;
        // Throws if o is null, so this method never stores a null presenter; the cast above does
        // not change the type.
        Intrinsics.checkNotNullParameter(myActivityView, "presenter");
        this.presenter = myActivityView;
    }

    @Override
    public LoadingView getLoadingView() {
        // Returning this as a LoadingView compiles only because this activity is itself a
        // LoadingView through BaseActivity or its contracts.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view and toolbar are set first because every findViewById below searches the
        // view set here.
        setContentView(2131427356);
        initToolbar(2131427623);
        // Created for its side effect; the instance is not kept.
        new app.presenter.MyActivityPresenter(this);
        // The left image gets a listener built around this activity and the centre text gets a
        // string resource. The right text is made INVISIBLE, so it is hidden but still takes up
        // its space.
        ImageView imageView = findViewById(R.id.iv_left);
        TextView textView2 = findViewById(R.id.tv_center);
        ((TextView) findViewById(R.id.tv_right_txt)).setVisibility(View.INVISIBLE);
        textView2.setText(getString(2131689816));
        imageView.setOnClickListener(new MyActivityFinishListener(this));
        View findViewById = findViewById(R.id.sr_activity);
        // Throws NullPointerException with this expression in its message if the layout has no
        // sr_activity view, so a missing view fails here and not at the cast or at first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.sr_activity)");
        this.refreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = findViewById(R.id.rv_activity);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rv_activity)");
        recyclerView = (RecyclerView) findViewById2;
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in normal order rather
        // than reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = this.recyclerView;
        // Each read of the recyclerView field is checked again before use; a null field throws
        // UninitializedPropertyAccessException.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvActivity");
            throw null;
        }
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvActivity");
            throw null;
        }
        // The spacing comes from a dimension resource converted to whole pixels by
        // getDimensionPixelSize; the false flag is passed through to ItemEdgeDecoration unchanged.
        recyclerView.addItemDecoration(new ItemEdgeDecoration(false, getResources().getDimensionPixelSize(2131099740)));
        adapter = new MyActivityAdapter();
        recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvActivity");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // One controller serves both gestures. It is built with the data listener, then bound to
        // the swipe layout for refresh and to the list for load-more, each with its own listener
        // around this activity.
        PagedListController pagedListController = new PagedListController(new MyActivityDataListener(this));
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srSpecial");
            throw null;
        }
        pagedListController.bindRefresh(swipeRefreshLayout, new MyActivityRetryListener(this));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvActivity");
            throw null;
        }
        pagedListController.attachLoadMore(recyclerView2, new MyActivityLoadListener(this));
        MyActivityView myActivityView = this.presenter;
        if (myActivityView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The presenter receives the fully wired controller before the spinner is shown and before
        // showEmptyActivities runs.
        myActivityView.showMyActivities(pagedListController);
        SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srSpecial");
            throw null;
        }
        // Shows the refresh spinner from code; SwipeRefreshLayout does not call its refresh
        // listener for setRefreshing, so no refresh callback starts from this line.
        swipeRefreshLayout2.setRefreshing(true);
        MyActivityView myActivityView2 = this.presenter;
        if (myActivityView2 != null) {
            myActivityView2.showEmptyActivities();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
