/*
 * Shows charge records in a list that pages and refreshes on pull-down. onCreate creates the
 * presenter, stores the empty-state layout, tips text, refresh layout and recycler view in fields,
 * and gives the recycler a one-column grid with a ChargeRecordAdapter. A PagedListController
 * wrapped around ChargeRecordDataListener is bound to the refresh layout and to the recycler's
 * load-more hook. The controller is then passed to the presenter through showChargeRecords, the
 * spinner is switched on, and showEmptyCharge is called. Each field read in onCreate throws
 * UninitializedPropertyAccessException if that field is still null, so the assignments must come
 * before the reads.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapter.ChargeRecordAdapter;
import app.base.LoadingView;
import app.ui.contract.ChargeRecordPresenter;
import app.ui.contract.ChargeRecordView;
import app.ui.listener.ChargeRecordDataListener;
import app.ui.listener.ChargeRecordFinishListener;
import app.ui.listener.ChargeRecordRefreshListener2;
import app.ui.listener.ChargeRecordRefreshListener;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;

public final class ChargeRecordActivity extends BaseActivity implements ChargeRecordPresenter {
    public static final int DEFAULT_CODE = 0;
    /**
     * These fields are public so that code holding this activity, such as the listeners built in
     * onCreate, can reach them. Each stays null until onCreate assigns it.
     */
    public ChargeRecordAdapter recordAdapter;
    public RelativeLayout rlEmpty;
    public RecyclerView rvRecord;
    public SwipeRefreshLayout srRecord;
    public TextView tvTips;
    /**
     * Filled through setPresenter. onCreate reads it twice after constructing the presenter and
     * throws, naming it mPresenter, if it is still null at that point.
     */
    public ChargeRecordView presenter;

    @Override
    public void setPresenter(ChargeRecordView t) {
        Intrinsics.checkNotNullParameter(t, "presenter");
        this.presenter = t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_record);
        initToolbar(R.layout.layout_change_toolbar);
        // The presenter must be constructed before the later reads of this.presenter, which throw
        // if no presenter has been set by then.
        new app.presenter.ChargeRecordPresenter(this);
        ImageView imageView = findViewById(R.id.iv_back);
        TextView textView = findViewById(R.id.tv_title);
        ((TextView) findViewById(R.id.tv_subtitle)).setVisibility(View.INVISIBLE);
        textView.setText(getString(R.string.charge_record_title));
        imageView.setOnClickListener(new ChargeRecordFinishListener(this));
        View findViewById = findViewById(R.id.rl_empty);
        // checkNotNullExpressionValue throws at once if the layout has no such id, so the cast and
        // the field assignment only ever see a real view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.rl_empty)");
        this.rlEmpty = (RelativeLayout) findViewById;
        View findViewById2 = findViewById(R.id.tv_tips);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_tips)");
        this.tvTips = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.sr_record);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.sr_record)");
        this.srRecord = (SwipeRefreshLayout) findViewById3;
        View findViewById4 = findViewById(R.id.rv_record);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.rv_record)");
        this.rvRecord = (RecyclerView) findViewById4;
        // The arguments are span count 1, orientation 1 (vertical) and no reverse layout, which
        // gives a plain single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        RecyclerView recyclerView = this.rvRecord;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvRecord");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);
        ChargeRecordAdapter chargeRecordAdapter = new ChargeRecordAdapter();
        this.recordAdapter = chargeRecordAdapter;
        RecyclerView recyclerView2 = this.rvRecord;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvRecord");
            throw null;
        }
        recyclerView2.setAdapter(chargeRecordAdapter);
        // A single controller serves both pull-to-refresh and load-more, and its data listener
        // receives this activity.
        PagedListController pagedListController = new PagedListController(new ChargeRecordDataListener(this));
        SwipeRefreshLayout swipeRefreshLayout = this.srRecord;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srRecord");
            throw null;
        }
        // Pulling down calls ChargeRecordRefreshListener. The recycler's load-more hook gets
        // ChargeRecordRefreshListener2.
        pagedListController.bindRefresh(swipeRefreshLayout, new ChargeRecordRefreshListener(this));
        RecyclerView recyclerView3 = this.rvRecord;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvRecord");
            throw null;
        }
        pagedListController.attachLoadMore(recyclerView3, new ChargeRecordRefreshListener2(this));
        ChargeRecordView chargeRecordView = this.presenter;
        if (chargeRecordView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The presenter receives the controller before the spinner is shown and before the
        // showEmptyCharge call below.
        chargeRecordView.showChargeRecords(pagedListController);
        SwipeRefreshLayout swipeRefreshLayout2 = this.srRecord;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srRecord");
            throw null;
        }
        // setRefreshing(true) only shows the spinner and does not call the refresh listener bound
        // above. The only presenter call after it is showEmptyCharge.
        swipeRefreshLayout2.setRefreshing(true);
        ChargeRecordView chargeRecordView2 = this.presenter;
        if (chargeRecordView2 != null) {
            chargeRecordView2.showEmptyCharge();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
