/*
 * Builds a paged, pull-to-refresh list of sign records whose loading is handed to a
 * MySignRecordView presenter. onCreate sets the layout and toolbar, creates MySignRecordPresenter
 * with this activity, and fills in the toolbar. It then looks up the swipe layout and list, gives
 * the list a one-column grid and an adapter, and binds a PagedListController to both through
 * listener objects wrapping this activity. The presenter field must have been set through
 * setPresenter before onCreate reads it, otherwise UninitializedPropertyAccessException is thrown.
 * The controller reaches the presenter before the spinner is turned on and showEmptySignRecords is
 * called.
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

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.SignRecordAdapter;
import app.base.LoadingView;
import app.ui.contract.MySignRecordView;
import app.ui.contract.SignRecordPresenter;
import app.ui.listener.MySignRecordBackListener;
import app.ui.listener.SignRecordDataListener;
import app.ui.listener.SignRecordRefreshHandler;
import app.ui.listener.SignRecordRefreshObserver;
import app.presenter.MySignRecordPresenter;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Implements the SignRecordPresenter contract: setPresenter keeps a MySignRecordView, and
 * getLoadingView and getContext both return this activity.
 */
public final class MySignRecordActivity extends BaseActivity implements SignRecordPresenter {
    public RecyclerView recyclerView;
    public SignRecordAdapter adapter;
    /**
     * Null until setPresenter stores a value; both presenter reads in onCreate check it and throw
     * naming mPresenter.
     */
    public MySignRecordView presenter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void setPresenter(MySignRecordView o) {
        MySignRecordView mySignRecordView = (MySignRecordView) o;
        // Throws if o is null, so this method never stores a null presenter.
        Intrinsics.checkNotNullParameter(mySignRecordView, "presenter");
        this.presenter = mySignRecordView;
    }

    @Override
    public LoadingView getLoadingView() {
        // This activity acts as its own LoadingView, which the contract's callers receive here.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Layout and toolbar come first because the lookups below search this content view.
        setContentView(2131427391);
        initToolbar(2131427623);
        // Created for its side effect; the instance is not kept.
        new MySignRecordPresenter(this);
        // The back image gets a listener wrapping this activity, the title is a string resource,
        // and the right text is hidden but still takes up its space.
        ImageView imageView = findViewById(R.id.iv_left);
        TextView textView = findViewById(R.id.tv_center);
        ((TextView) findViewById(R.id.tv_right_txt)).setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new MySignRecordBackListener(this));
        textView.setText(getString(2131690208));
        View findViewById = findViewById(R.id.srl_sign_record);
        // If the layout lacks srl_sign_record, this throws NullPointerException quoting the
        // expression, before the cast can fail.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.srl_sign_record)");
        this.refreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = findViewById(R.id.rv_sign_record);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rv_sign_record)");
        recyclerView = (RecyclerView) findViewById2;
        // One span, vertical orientation (1), not reversed: the grid lays out rows like a plain
        // vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        RecyclerView recyclerView = this.recyclerView;
        // The field is null-checked again before each use and throws
        // UninitializedPropertyAccessException if it is null.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvSignRecord");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SignRecordAdapter();
        recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvSignRecord");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // The controller is built with SignRecordDataListener, then given SignRecordRefreshHandler
        // for swipe refresh and SignRecordRefreshObserver for load-more on the list.
        PagedListController pagedListController = new PagedListController(new SignRecordDataListener(this));
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlSignRecord");
            throw null;
        }
        pagedListController.bindRefresh(swipeRefreshLayout, new SignRecordRefreshHandler(this));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvSignRecord");
            throw null;
        }
        pagedListController.attachLoadMore(recyclerView2, new SignRecordRefreshObserver(this));
        MySignRecordView mySignRecordView = this.presenter;
        if (mySignRecordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The presenter receives the controller only once both bindings are set up.
        mySignRecordView.showSignRecords(pagedListController);
        SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlSignRecord");
            throw null;
        }
        // Shows the spinner from code; setRefreshing does not call SwipeRefreshLayout's refresh
        // listener, so SignRecordRefreshHandler is not run by this line.
        swipeRefreshLayout2.setRefreshing(true);
        MySignRecordView mySignRecordView2 = this.presenter;
        if (mySignRecordView2 != null) {
            mySignRecordView2.showEmptySignRecords();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
