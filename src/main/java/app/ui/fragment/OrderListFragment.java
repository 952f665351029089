/*
 * Shows a paged, pull-to-refresh list of orders of one type and listens for payment-success
 * broadcasts. onCreate reads the type, creates the order presenter and registers the receiver.
 * onCreateView builds a one-column list with an OrderAdapter for that type and a
 * PagedListController whose callbacks get this fragment, then hands the controller to the
 * presenter. The presenter field is filled only through setPresenter, so loadData and onCreateView
 * throw if it is still unset.
 */
package app.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.ui.adapter.OrderAdapter;
import app.ui.contract.OrderListPresenter;
import app.ui.contract.OrderListView;
import app.util.AppUtils;
import app.util2.PagedListController;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.fragment.OrderBroadcastReceiver;

public final class OrderListFragment extends LoadingFragment implements OrderListPresenter{

    public OrderAdapter adapter;

    public OrderListView presenter;

    public SwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public BroadcastReceiver broadcastReceiver;

    /**
     * Stays -1 when the fragment has no arguments; with arguments but no "type" key, Bundle.getInt
     * yields 0.
     */
    public int orderType = -1;

    @Override
    public void loadData() {
        SwipeRefreshLayout layout = this.refreshLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlOrder");
            throw null;
        }

        // The spinner is turned on here, not only by a swipe, so loads started through loadData
        // also show it.
        layout.setRefreshing(true);
        OrderListView currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        currentPresenter.showEmptyOrders();
    }

    @Override
    public void onCreate(Bundle savedViewState) {
        super.onCreate(savedViewState);
        
        Bundle args = getArguments();
        int type;
        if (args == null)
            type = -1;
        else
            type = args.getInt("type");
        orderType = type;
        // The new presenter object is not kept here; this.presenter changes only through
        // setPresenter.
        new app.presenter.OrderListPresenter(this, type);
        // Creating and registering the receiver in onCreate, not onCreateView, ties it to the
        // fragment's lifetime rather than the view's.
        broadcastReceiver = new OrderBroadcastReceiver(this);
        // Payment success broadcasts reach this receiver. Unregistering happens in onDestroy.
        AppUtils.registerPaySuccessReceiver(getAppContext(), broadcastReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedViewState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_order_list, parent, false);

        View found = view.findViewById(R.id.srl_order);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.srl_order)");
        refreshLayout = (SwipeRefreshLayout) found;
        found = view.findViewById(R.id.rv_order);
        Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.rv_order)");
        recyclerView = (RecyclerView) found;
        // A span count of 1 with orientation 1, which is vertical, and no reverse layout gives a
        // single-column vertical list.
        GridLayoutManager manager = new GridLayoutManager(getAppContext(), 1, 1, false);
        RecyclerView orderList = recyclerView;
        if (orderList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvOrder");
            throw null;
        }

        orderList.setLayoutManager((RecyclerView.LayoutManager) manager);
        // onCreate has already run, so orderType holds its final value when the adapter is built.
        adapter = new OrderAdapter(orderType);
        orderList = recyclerView;
        if (orderList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvOrder");
            throw null;
        }

        orderList.setAdapter((RecyclerView.Adapter) adapter);
        // Each of the three callbacks gets this fragment: one at construction, one for
        // pull-to-refresh on the swipe layout, and one for load-more on the list.
        PagedListController controller = new PagedListController(new OrderListCallback(
                this));
        SwipeRefreshLayout layout = refreshLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srlOrder");
            throw null;
        }

        controller.bindRefresh(layout, new PresenterCallbackListener(this));
        orderList = recyclerView;
        if (orderList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvOrder");
            throw null;
        }

        controller.attachLoadMore(orderList, new CertifyCallback(this));
        OrderListView currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // The controller reaches the presenter only after both bindings exist, and this runs on
        // every view creation, so a recreated view hands over a fresh controller.
        currentPresenter.showOrders(controller);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver against the same getAppContext() call that registered it in
        // onCreate.
        AppUtils.unregisterReceiverQuietly(getAppContext(), broadcastReceiver);        
    }
    
    @Override
    public void setPresenter(OrderListView presenter) {
        OrderListView orderPresenter = (OrderListView) presenter;
        // A null argument fails this check before the field is replaced, so the previous presenter
        // stays in place.
        Intrinsics.checkNotNullParameter(orderPresenter, "presenter");
        this.presenter = orderPresenter;
    }

    @Override
    public LoadingView getLoadingView() {
        return this;
    }

    @Override
    public Context getContext() {
        return getAppContext();
    }
}
