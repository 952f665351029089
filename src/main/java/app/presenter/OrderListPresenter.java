/*
 * Loads one page of orders of a kind fixed at construction (1 course, 2 live, 3 textbook, 4 VIP)
 * and hands the rows to a PagedListController. showOrders must set that controller before
 * showEmptyOrders runs, because showEmptyOrders reads the page number and size from it and reports
 * each result back to it. The controller's loading flag decides whether the next page or the first
 * page is requested.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.LoadingView;
import app.network2.ApiClient;
import app.ui.contract.OrderListView;
import app.ui.fragment.OrderListFragment;
import app.network2.BaseObserver;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.OrderPojo;

public final class OrderListPresenter implements OrderListView {

    public final app.ui.contract.OrderListPresenter view;

    public final int type;

    /**
     * Null until showOrders sets it; calling showEmptyOrders first throws a NullPointerException
     * at the loading read.
     */
    public PagedListController<OrderPojo.Order> moreHelper;

    public OrderListPresenter(app.ui.contract.OrderListPresenter mView, int type) {
        this.view = mView;
        this.type = type;

        ((OrderListFragment) mView).setPresenter(this);
    }

    @Override
    public void showEmptyOrders() {
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        // The flag is read once so the callback reports back in the same mode the request was
        // built for, even if it changes while the request runs. Example: with page 2 and loading
        // true, pagenum 3 is requested.
        final boolean loading = moreHelper.loading;
        if (loading) {
            map.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            map.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        map.put("pagesize", String.valueOf(moreHelper.pageSize));
        Observable<BaseEntity<OrderPojo>> resultEntity = null;
        // A type outside 1 to 4 leaves resultEntity null and returns, so the controller gets
        // neither onData nor onError.
        switch (type) {

            case 1:
                resultEntity = getApi().getOrdersCourse(map);
                break;
            case 2:
                resultEntity = getApi().getOrdersLive(map);
                break;
            case 3:
                resultEntity = getApi().getOrdersTextbook(map);
                break;
            case 4:
                resultEntity = getApi().getOrdersVip(map);
                break;
        }
        if (resultEntity == null) {
            return;
        }


        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderPojo>(loadingView, false, true) {
            @Override
            public void onResult(boolean success, OrderPojo data) {
                // A failed call, a null body and a body without an order list all go to the
                // controller as an error for this mode.
                if (!success || data == null || data.getOrderList() == null) {
                    moreHelper.onError(loading);
                } else {
                    List<OrderPojo.Order> orderList = data.getOrderList();
                    if (orderList != null) {
                        moreHelper.onData(loading, orderList);
                    }
                }
            }
        });
    }

    @Override
    public void showOrders(PagedListController<OrderPojo.Order> helper) {
        this.moreHelper = helper;
    }

    public ApiService getApi() {
        return ApiClient.getApiService(this);
    }
}
