/*
 * Fetches, pays and cancels an existing order, choosing the course, live or textbook endpoint by
 * type 1, 2 or 3. Every method first rejects a null or blank id, then builds a map with the user's
 * id and token. Unlike order confirmation, the id goes under one fixed key for all types: order_id
 * for fetch and cancel, order_sn for payment. A type outside 1 to 3 leaves the observable null and
 * ends the call without a request. Results go to the view on the main thread, and the constructor
 * casts the view to OrderDetailActivity to register itself.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.base.LoadingView;
import app.network2.ApiClient;
import app.ui.contract.OrderStatusView;
import app.network2.BaseObserver;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderDetailPresenter implements OrderStatusView {

    /**
     * The field's type is the contract interface with the same simple name, written fully
     * qualified because this class shares that name.
     */
    public final app.ui.contract.OrderDetailPresenter view;

    public OrderDetailPresenter(app.ui.contract.OrderDetailPresenter mView) {
        this.view = mView;
        ((OrderDetailActivity) mView).setPresenter(this);
    }

    @Override
    public void showOrderStatus(int type, String id) {
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("order_id", id);
        Observable<BaseEntity<OrderDetailPojo>> resultEntity = null;

        switch (type) {
            case 1:
                // The endpoint varies by type, but the map is identical for all three.
                resultEntity = getApi().getOrderDetailCourse(map);
                break;
            case 2:
                resultEntity = getApi().getOrderDetailLive(map);
                break;
            case 3:
                resultEntity = getApi().getOrderDetailTextbook(map);
                break;
        }
        if (resultEntity == null) {
            return;
        }

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrderDetailPojo>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, OrderDetailPojo data) {
                if (success && data != null) {
                    // The qualified this reaches the outer field, since the anonymous observer has
                    // no view of its own.
                    OrderDetailPresenter.this.view.onOrderDetail(data);
                }
            }
        });
    }

    @Override
    public void showOrderDetail(int type, String id, String payMethod, String addressId) {
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }
        // This method uses a plain HashMap rather than a LinkedHashMap, so the iteration order of
        // its entries is unspecified.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("pay_method", payMethod);
        // The same id argument that fetch and cancel send as order_id is sent here as order_sn.
        map.put("order_sn", id);
        map.put("address_id", addressId);

        Observable<BaseEntity<PayResultPojo>> resultEntity = null;

        switch (type) {
            case 1:
                resultEntity = getApi().updateAndPayOrderCourse(map);
                break;
            case 2:
                resultEntity = getApi().updateAndPayOrderLive(map);
                break;
            case 3:
                resultEntity = getApi().updateAndPayOrderTextbook(map);
                break;
        }
        // For a type such as 0 or 4, resultEntity is still null here, so no request is made and
        // onPayResult is never called.
        if (resultEntity == null) {
            return;
        }

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PayResultPojo>(loadingView, true, false) {
            @Override
            public void onResult(boolean success, PayResultPojo data) {
                if (success && data != null) {
                    OrderDetailPresenter.this.view.onPayResult(data);
                }
            }
        });
    }

    @Override
    public void showOrderCancel(int type, String id) {
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("order_id", id);
        Observable<BaseEntity<Object>> resultEntity = null;

        switch (type) {
            case 1:
                resultEntity = getApi().cancelOrderCourse(map);
                break;
            case 2:
                resultEntity = getApi().cancelOrderLive(map);
                break;
            case 3:
                resultEntity = getApi().cancelOrderTextbook(map);
                break;
        }
        if (resultEntity == null) {
            return;
        }

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, Object data) {
                // Cancellation needs a non-null body as well as the success flag; a success
                // response with an empty data field does not call onOrderCancelled.
                if (success && data != null) {
                    OrderDetailPresenter.this.view.onOrderCancelled();
                }
            }
        });
    }

    /**
     * A fresh service is requested from ApiClient on each call.
     */
    public ApiService getApi() {
        return ApiClient.getApiService(this);
    }
}
