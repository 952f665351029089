/*
 * Builds a paged, pull-to-refresh list of leave applications whose loading is handed to a
 * LeaveApplyView presenter. onCreate sets the layout and toolbar, creates MyLeaveApplyPresenter
 * with this activity, and fills in the toolbar. It then connects a one-column list and a
 * PagedListController to the swipe layout and the list through listener objects that wrap this
 * activity. Every presenter read throws UninitializedPropertyAccessException unless setPresenter
 * has stored one by then. The order is: controller to presenter, spinner on, then
 * showEmptyLeaveApplies.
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

import app.ui.adapter.LeaveApplyAdapter;
import app.base.LoadingView;
import app.ui.contract.LeaveApplyPresenter;
import app.ui.contract.LeaveApplyView;
import app.ui.listener.LeaveApplyCallback;
import app.ui.listener.LeaveApplyDataListener;
import app.ui.listener.LeaveApplyListener;
import app.ui.listener.MyLeaveCloseListener;
import app.presenter.MyLeaveApplyPresenter;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

/**
 * Implements the LeaveApplyPresenter contract: it keeps the LeaveApplyView given to setPresenter,
 * and it returns itself as loading view and context.
 */
public final class MyLeaveApplyActivity extends BaseActivity implements LeaveApplyPresenter {
    public RecyclerView recyclerView;
    public LeaveApplyAdapter adapter;
    /**
     * Null until setPresenter is called; onCreate checks it before each of its two uses.
     */
    public LeaveApplyView presenter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public void setPresenter(LeaveApplyView o) {
        LeaveApplyView leaveApplyView = (LeaveApplyView) o;
        // Throws on a null argument, so a null presenter can't be stored through this path.
        Intrinsics.checkNotNullParameter(leaveApplyView, "presenter");
        this.presenter = leaveApplyView;
    }

    @Override
    public LoadingView getLoadingView() {
        // The activity itself must be a LoadingView for this return to compile; presenters that
        // ask for a loading view get this screen.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Layout and toolbar come first; every findViewById below depends on this content view.
        setContentView(2131427388);
        initToolbar(2131427623);
        // Created for its side effect; the instance is not kept.
        new MyLeaveApplyPresenter(this);
        // The close listener wraps this activity, the title is a string resource, and the right
        // toolbar text is INVISIBLE, so it keeps its layout space.
        ImageView imageView = findViewById(R.id.iv_left);
        TextView textView = findViewById(R.id.tv_center);
        ((TextView) findViewById(R.id.tv_right_txt)).setVisibility(View.INVISIBLE);
        imageView.setOnClickListener(new MyLeaveCloseListener(this));
        textView.setText(getString(2131689957));
        View findViewById = findViewById(R.id.srl_leave_apply);
        // A missing srl_leave_apply view throws NullPointerException here, with this expression in
        // the message.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.srl_leave_apply)");
        this.refreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = findViewById(R.id.rv_leave_apply);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.rv_leave_apply)");
        recyclerView = (RecyclerView) findViewById2;
        // Span count 1, vertical orientation (1), not reversed: a one-column grid that behaves
        // like a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        RecyclerView recyclerView = this.recyclerView;
        // Each use of the recyclerView field is preceded by a null check that throws
        // UninitializedPropertyAccessException.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLeaveApply");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new LeaveApplyAdapter();
        recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLeaveApply");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        // One controller with the data listener is bound to the swipe layout with
        // LeaveApplyListener for refresh and to the list with LeaveApplyCallback for load-more.
        PagedListController pagedListController = new PagedListController(new LeaveApplyDataListener(this));
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlLeaveApply");
            throw null;
        }
        pagedListController.bindRefresh(swipeRefreshLayout, new LeaveApplyListener(this));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvLeaveApply");
            throw null;
        }
        pagedListController.attachLoadMore(recyclerView2, new LeaveApplyCallback(this));
        LeaveApplyView leaveApplyView = this.presenter;
        if (leaveApplyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The presenter is handed the controller only after both bindings are in place.
        leaveApplyView.showLeaveApplies(pagedListController);
        SwipeRefreshLayout swipeRefreshLayout2 = this.refreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlLeaveApply");
            throw null;
        }
        // Turns the spinner on from code; SwipeRefreshLayout does not call its refresh listener
        // for setRefreshing, so this line starts no refresh callback.
        swipeRefreshLayout2.setRefreshing(true);
        LeaveApplyView leaveApplyView2 = this.presenter;
        if (leaveApplyView2 != null) {
            leaveApplyView2.showEmptyLeaveApplies();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
