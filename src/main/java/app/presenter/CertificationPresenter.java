package app.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.base.LoadingView;
import app.ui.contract.BindPresenter;
import app.ui.contract.BindView;
import app.network2.BaseObserver;
import app.util2.ToastHelper;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.CertifyInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.CertificationActivity;

public final class CertificationPresenter implements BindView {

    public final BindPresenter view;

    public CertificationPresenter(BindPresenter mView) {
        this.view = mView;
        ((CertificationActivity) mView).setPresenter(this);
    }

    @Override
    public void showBindResult(String phone) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", phone);

        g.a.d_2<BaseEntity<JsonElement>> resultEntity = getApi().registerCode(map);

        LoadingView loadingView = this.view.getLoadingView();
        g.a.g_2 c2 = g.a.n.a.b;
        resultEntity.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<JsonElement>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, JsonElement data) {
                if (success && data != null) {
                    ToastHelper.INSTANCE.showResource(R.string.hint_bind_success);
                    JsonObject jo = data.getAsJsonObject();
                    int code = jo.get("code").getAsInt();
                    String username = jo.get("username").getAsString();
                    view.onBindError(code, username);
                } else {
                    ToastHelper.INSTANCE.showResource(R.string.err_bind);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());

        ApiService api = getApi();
        g.a.d_2 one = api.getCertifyInfo(map);

        Map<String, String> map1 = new LinkedHashMap<>();
        map1.put("user_id", App.getInstance().getUserId());
        map1.put("token", App.getInstance().getToken());
        map1.put("vip_id", "2");
        g.a.d_2 two = api.getCertifyPrivilege(map1);

        CertifyCombiner combiner = CertifyCombiner.INSTANCE;
        Objects.requireNonNull(two, "other is null");
        g.a.d_2 zipResult = g.a.d_2.h(one, two, combiner);

        LoadingView loadingView = this.view.getLoadingView();
        g.a.g_2 c2 = g.a.n.a.b;
        zipResult.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean success, Object data) {
                CertifyInfoPojo certifyInfo = (CertifyInfoPojo) data;
                if (success && certifyInfo != null) {
                    view.onCertifySuccess(certifyInfo);
                }
            }
        });
    }

    @Override
    public void showBindParams(Map<String, String> paramMap) {
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        paramMap.put("auth_step", "1");

        g.a.d_2 result = getApi().submitCertifyForm(paramMap);
        g.a.d_2 mapResult = result.b(new CertifyInfoMapper(this));

        LoadingView loadingView = this.view.getLoadingView();
        g.a.g_2 c2 = g.a.n.a.b;
        mapResult.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean success, Object data) {
                CertifyInfoPojo certifyInfo = (CertifyInfoPojo) data;
                if (success && certifyInfo != null) {
                    view.onCertifyInfo(certifyInfo);
                }
            }
        });
    }

    public ApiService getApi() {
        return d.w.s.B0(this);
    }
}
