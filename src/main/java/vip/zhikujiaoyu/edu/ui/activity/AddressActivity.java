/*
 * Shows the user's saved addresses in a pull-to-refresh list and applies the results a presenter
 * reports back. onCreate builds the toolbar, the list and its adapter, and hands this activity to
 * an AddressPresenter. onResume, onLoadStart and onCancel all call mPresenter, so setPresenter
 * must have run before any of them. Each address list arrives through onAddressList, which
 * replaces the adapter's contents and shows the empty layout when the list is empty.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.listener.AddressAddListener;
import app.ui.listener.AddressBackListener;
import app.ui.listener.AddressPickerCallback;
import app.ui.listener.AddressRefreshListener;
import app.ui.adapter.AddressAdapter;
import app.base.LoadingView;
import app.ui.contract.AddressSelectPresenter;
import app.ui.contract.AddressSelectView;
import app.presenter.AddressPresenter;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.AddressPojo;
import vip.zhikujiaoyu.edu.ui.base.BaseActivity;
import vip.zhikujiaoyu.edu.widget.AddressRecyclerView;

public final class AddressActivity extends BaseActivity implements AddressSelectPresenter {
    public static final AddressActivity NO_ACTIVITY = null;

    // 是否是管理模式
    public boolean isManage;

    /**
     * Assigned only in setPresenter and null until then.
     */
    public AddressSelectView mPresenter;

    public SwipeRefreshLayout srlAddress;  // 刷新组件
    public AddressAdapter addressAdapter;  // 地址列表适配器
    public RelativeLayout rlEmpty;     // 为空布局

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        initToolbar(R.layout.toolbar);
        Intent intent = getIntent();
        // False when the "is_manage" extra is absent.
        isManage = (boolean) intent.getBooleanExtra("is_manage", false);
        // No reference to the presenter is kept here, so it reaches mPresenter only through
        // setPresenter.
        new AddressPresenter(this);

        ImageView backView = findViewById(R.id.iv_toolbar_back);
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        TextView addView = findViewById(R.id.tv_toolbar_text);
        addView.setText(getString(R.string.add));
        addView.setTextColor(ContextCompat.getColor(this, R.color.app_main));
        titleView.setText(getString(R.string.address));

        // 返回
        backView.setOnClickListener(new AddressBackListener(this));
        // 创建新收货地址
        addView.setOnClickListener(new AddressAddListener(this));

        // Empty 视图
        rlEmpty = findViewById(R.id.rl_empty);

        // 下拉视图
        srlAddress = (SwipeRefreshLayout) findViewById(R.id.srl_address);
        // 地址列表
        AddressRecyclerView recyclerView = findViewById(R.id.recycler_view);

        // A one-column vertical grid lays rows out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        addressAdapter = new AddressAdapter(new AddressPickerCallback(this));
        recyclerView.setAdapter(addressAdapter);

        // 下拉事件
        srlAddress.setOnRefreshListener(new AddressRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 直接刷新
        srlAddress.setRefreshing(true);
        // Each return to the screen shows the refresh spinner and clears the presenter's
        // selection. Calling setRefreshing(true) from code does not fire the OnRefreshListener.
        mPresenter.clearSelection();
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public void onLoadStart() {
        ToastHelper.INSTANCE.show(R.string.loading);
        srlAddress.setRefreshing(true);
        mPresenter.clearSelection();
    }

    @Override
    public void onAddressList(List<AddressPojo.Pojo> dataList) {
        // 关闭下拉进度
        if (srlAddress.isRefreshing()) {
            srlAddress.setRefreshing(false);
        }
        // 根据列表是否为空显示不同界面
        if (dataList.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
            // The empty branch adds a new empty list, so after clear the adapter holds no rows.
            ArrayList<AddressPojo.Pojo> list = new ArrayList<>();
            addressAdapter.dataList.clear();
            addressAdapter.dataList.addAll(list);
            addressAdapter.notifyDataSetChanged();
        } else {
            rlEmpty.setVisibility(View.GONE);
            // The adapter's own list is emptied and refilled in place, and notifyDataSetChanged
            // then redraws every row.
            addressAdapter.dataList.clear();
            addressAdapter.dataList.addAll(dataList);
            addressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCancel() {
        // 刷新列表
        srlAddress.setRefreshing(true);
        ToastHelper.INSTANCE.show(R.string.cancel);
        // Like onResume, a cancel leaves the spinner showing and drops the current selection.
        mPresenter.clearSelection();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setPresenter(AddressSelectView presenter) {
        mPresenter = presenter;
    }
}
