package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.SignPresenter;
import app.ui.contract.SignView;
import app.network2.BaseObserver;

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
        if (id == null || h.v.e_2.o(id)) {
            return;
        }
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        g.a.d_2<BaseEntity<PreOrderPojo>> resultEntity = null;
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
        g.a.g_2 c2 = g.a.n.a.b;
        resultEntity.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<PreOrderPojo>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, PreOrderPojo preOrderPojo) {
                if (success && preOrderPojo != null) {
                    OrderConfirmPresenter.this.view.onPreOrder(preOrderPojo);
                }
            }
        });
    }

    @Override
    public void showSignResult(int type, String id, String payMethod, String addressId) {
        if (id == null || h.v.e_2.o(id)) {
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("pay_method", payMethod);
        map.put("address_id", addressId);
        g.a.d_2<BaseEntity<PayResultPojo>> resultEntity = null;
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
        g.a.g_2 c2 = g.a.n.a.b;
        resultEntity.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<PayResultPojo>(loadingView, true, false) {
            @Override
            public void onResult(boolean success, PayResultPojo payResultPojo) {
                if (success && payResultPojo != null) {
                    OrderConfirmPresenter.this.view.onPayResult(payResultPojo);
                }
            }
        });
    }

    public ApiService getApi() {
        return d.w.s.B0(this);
    }
}
