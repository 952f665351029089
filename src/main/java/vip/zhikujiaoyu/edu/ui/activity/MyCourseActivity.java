/*
 * Builds a pull-to-refresh, paged course list screen driven by a MyCourseListView presenter.
 * onCreate sets the layout and toolbar, creates app.presenter.MyCoursePresenter with this
 * activity, and fills in the toolbar. It then wires a single-column list and a PagedListController
 * to the swipe layout and the list. setPresenter must have stored a presenter before onCreate
 * reads it, or UninitializedPropertyAccessException is thrown. The presenter gets the controller
 * before the spinner is turned on and showEmptyCourses is called.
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

import app.ui.adapter.CourseAdapter3;
import app.base.LoadingView;
import app.ui.contract.MyCourseListView;
import app.ui.contract.MyCoursePresenter;
import app.ui.listener.MyCourseCloseListener;
import app.ui.listener.MyCourseDataListener;
import app.ui.listener.MyCourseRefreshCallback;
import app.ui.listener.MyCourseRetryCallback;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Implements the MyCoursePresenter contract; the presenter it stores through setPresenter is what
 * onCreate hands the paging controller to.
 */
public final class MyCourseActivity extends BaseActivity implements MyCoursePresenter {
    public RecyclerView recyclerView;
    public CourseAdapter3 adapter;
    /**
     * Stays null until setPresenter runs; both reads in onCreate throw naming mPresenter if it is
     * still null.
     */
    public MyCourseListView presenter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void setPresenter(MyCourseListView o) {
        MyCourseListView myCourseListView = (MyCourseListView) o;
        // Rejects a null argument by throwing, so presenter is only ever replaced with a non-null
        // value here.
        Intrinsics.checkNotNullParameter(myCourseListView, "presenter");
        this.presenter = myCourseListView;
    }

    @Override
    public LoadingView getLoadingView() {
        // This activity serves as its own loading view and context for the presenter contract.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be in place before the lookups below, which search this content view.
        setContentView(2131427387);
        initToolbar(2131427623);
        // Created for its side effect; the instance is not kept.
        new app.presenter.MyCoursePresenter(this);
        // The back image gets a listener built around this activity, the title comes from a string
        // resource, and the right text is hidden while still taking up its space.
        ImageView imageView = findViewById(R.id.iv_left);
        TextView textView = findViewById(R.id.tv_center);
        ((TextView) findViewById(R.id.tv_right_txt)).setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new MyCourseCloseListener(this));
        textView.setText(getString(2131689952));
        View findViewById = findViewById(R.id.srl_course);
        // Fails at once with NullPointerException if the layout has no srl_course view, rather
        // than at the cast or later use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.srl_course)");
        this.refreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = findViewById(R.id.rv_course);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rv_course)");
        recyclerView = (RecyclerView) findViewById2;
        // Span count 1 with orientation 1 (vertical) and no reversal gives a one-column grid that
        // lays out like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        RecyclerView recyclerView = this.recyclerView;
        // The field is re-read and null-checked before each use, throwing
        // UninitializedPropertyAccessException if it is null.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvCourse");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new CourseAdapter3();
        recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvCourse");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // The controller is built with the data listener, then bound to the swipe layout with a
        // refresh callback and to the list with a load-more callback; all three wrap this
        // activity.
        PagedListController pagedListController = new PagedListController(new MyCourseDataListener(this));
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlCourse");
            throw null;
        }
        pagedListController.bindRefresh(swipeRefreshLayout, new MyCourseRefreshCallback(this));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvCourse");
            throw null;
        }
        pagedListController.attachLoadMore(recyclerView2, new MyCourseRetryCallback(this));
        MyCourseListView myCourseListView = this.presenter;
        if (myCourseListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The controller is fully wired before the presenter gets it, so the presenter never sees
        // it half-bound.
        myCourseListView.showCourses(pagedListController);
        SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlCourse");
            throw null;
        }
        // Shows the spinner from code; setRefreshing does not call SwipeRefreshLayout's refresh
        // listener, so no refresh callback is started by this line.
        swipeRefreshLayout2.setRefreshing(true);
        MyCourseListView myCourseListView2 = this.presenter;
        if (myCourseListView2 != null) {
            myCourseListView2.showEmptyCourses();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
