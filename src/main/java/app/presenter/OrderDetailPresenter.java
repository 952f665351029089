package app.presenter;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.base.LoadingView;
import app.core.main.mvp.contract.OrderDetailScreen;
import app.ui.contract.OrderStatusView;
import app.network2.BaseObserver;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderDetailPresenter implements OrderStatusView {

    public final OrderDetailScreen view;

    public OrderDetailPresenter(OrderDetailScreen mView) {
        this.view = mView;
        ((OrderDetailActivity) mView).setPresenter(this);
    }

    @Override
    public void showOrderStatus(int type, String id) {
        if (id == null || h.v.e_2.o(id)) {
            return;
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("order_id", id);
        g.a.d_2<BaseEntity<OrderDetailPojo>> resultEntity = null;

        switch (type) {
            case 1:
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
        g.a.g_2 c2 = g.a.n.a.b;
        resultEntity.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<OrderDetailPojo>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, OrderDetailPojo data) {
                if (success && data != null) {
                    OrderDetailPresenter.this.view.onOrderDetail(data);
                }
            }
        });
    }

    @Override
    public void showOrderDetail(int type, String id, String payMethod, String addressId) {
        if (id == null || h.v.e_2.o(id)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("pay_method", payMethod);
        map.put("order_sn", id);
        map.put("address_id", addressId);

        g.a.d_2<BaseEntity<PayResultPojo>> resultEntity = null;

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
        if (resultEntity == null) {
            return;
        }

        LoadingView loadingView = this.view.getLoadingView();
        g.a.g_2 c2 = g.a.n.a.b;
        resultEntity.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<PayResultPojo>(loadingView, true, false) {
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
        if (id == null || h.v.e_2.o(id)) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());
        map.put("order_id", id);
        g.a.d_2<BaseEntity<Object>> resultEntity = null;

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
        g.a.g_2 c2 = g.a.n.a.b;
        resultEntity.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<Object>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, Object data) {
                if (success && data != null) {
                    OrderDetailPresenter.this.view.onOrderCancelled();
                }
            }
        });
    }

    public ApiService getApi() {
        return d.w.s.B0(this);
    }
}
