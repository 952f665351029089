/*
 * Loads the pre-order summary for an item and creates a payment order for it. Both methods take a
 * type that picks the item kind and its endpoint: 1 sends the id as course_id, 2 as live_id, 3 as
 * book_id. A null or blank id, or any other type, returns before a request is made, so the view
 * gets no callback. Requests run on the io scheduler and results reach the view on the main
 * thread; the constructor registers itself by casting the view to OrderConfirmActivity.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.network2.ApiClient;
import app.ui.contract.SignPresenter;
import app.ui.contract.SignView;
import app.network2.BaseObserver;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.PreOrderPojo;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class OrderConfirmPresenter implements SignView {

    public final SignPresenter view;

    public OrderConfirmPresenter(SignPresenter mView) {
        this.view = mView;
        ((OrderConfirmActivity) mView).setPresenter(this);
    }

    @Override
    public void showSignStatus(int type, String id) {
        // StringsKt.isBlank also treats whitespace-only ids as blank, so an id of three spaces
        // returns here too.
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        Observable<BaseEntity<PreOrderPojo>> resultEntity = null;
        // user_id and token are shared by every type; only the key that carries the item id and
        // the endpoint change.
        switch (type) {
            case 1:
                map.put("course_id", id);
                resultEntity = this.getApi().getOrderInfoCourse(map);
                break;
            case 2:
                map.put("live_id", id);
                resultEntity = getApi().getOrderInfoLive(map);
                break;
            case 3:
                map.put("book_id", id);
                resultEntity = getApi().getOrderInfoTextbook(map);
                break;
        }
        if (resultEntity == null) {
            return;
        }
        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PreOrderPojo>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, PreOrderPojo preOrderPojo) {
                if (success && preOrderPojo != null) {
                    // Failure or a null PreOrderPojo leaves the view untouched.
                    OrderConfirmPresenter.this.view.onPreOrder(preOrderPojo);
                }
            }
        });
    }

    @Override
    public void showSignResult(int type, String id, String payMethod, String addressId) {
        if (id == null || StringsKt.isBlank(id)) {
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        // payMethod and addressId are put as given; LinkedHashMap accepts null values, so a null
        // argument is stored without error.
        map.put("pay_method", payMethod);
        map.put("address_id", addressId);
        Observable<BaseEntity<PayResultPojo>> resultEntity = null;
        switch (type) {
            case 1:
                map.put("course_id", id);
                resultEntity = getApi().createPayOrderCourse(map);
                break;
            case 2:
                map.put("live_id", id);
                resultEntity = getApi().createPayOrderLive(map);
                break;
            case 3:
                map.put("book_id", id);
                resultEntity = getApi().createPayOrderTextbook(map);
                break;
        }
        if (resultEntity == null) {
            return;
        }
        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<PayResultPojo>(loadingView, true, false) {
            @Override
            public void onResult(boolean success, PayResultPojo payResultPojo) {
                if (success && payResultPojo != null) {
                    // A failed call or a null PayResultPojo produces no view call.
                    OrderConfirmPresenter.this.view.onPayResult(payResultPojo);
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
