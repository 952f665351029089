/*
 * Drives the certification screen's network calls and reports results to the bound view on the
 * Android main thread through BaseObserver callbacks. showBindResult sends a phone number and
 * shows a toast for the outcome. hideLoading zips two requests into one CertifyInfoPojo.
 * showBindParams submits a form and then chains into a further request through CertifyInfoMapper.
 * The constructor hands itself to the view by casting it to CertificationActivity, so any other
 * view type fails with ClassCastException.
 */
package app.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.base.LoadingView;
import app.network2.ApiClient;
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

        // Only the phone number is sent, under the username key; unlike the other calls here, no
        // user id or token is added.
        Observable<BaseEntity<JsonElement>> resultEntity = getApi().registerCode(map);

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        // Subscription and disposal run on the io scheduler and only onResult runs on the main
        // thread, so the toast and view calls below happen on the UI thread.
        resultEntity.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<JsonElement>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, JsonElement data) {
                // A success flag with a null body falls through to the failure toast, the same as
                // an error.
                if (success && data != null) {
                    ToastHelper.INSTANCE.showResource(R.string.hint_bind_success);
                    // The body must be a JSON object holding code and username; if a key is
                    // missing, Gson's get returns null and the getAs call throws a
                    // NullPointerException inside onResult.
                    JsonObject jo = data.getAsJsonObject();
                    int code = jo.get("code").getAsInt();
                    String username = jo.get("username").getAsString();
                    // After the success toast, the server's code and username are forwarded to the
                    // view through this callback.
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
        Observable one = api.getCertifyInfo(map);

        Map<String, String> map1 = new LinkedHashMap<>();
        map1.put("user_id", App.getInstance().getUserId());
        map1.put("token", App.getInstance().getToken());
        // The privilege request always sends vip_id as the fixed string 2.
        map1.put("vip_id", "2");
        Observable two = api.getCertifyPrivilege(map1);

        CertifyCombiner combiner = CertifyCombiner.INSTANCE;
        // Fails fast with a NullPointerException if the API returned no observable, before zip is
        // built.
        Objects.requireNonNull(two, "other is null");
        // zip waits for one item from each request and passes the pair to CertifyCombiner; if
        // either source errors, the zipped stream errors instead of emitting.
        Observable zipResult = Observable.zip(one, two, combiner);

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        zipResult.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean success, Object data) {
                // The raw Observable types data as Object, so it is cast here; any emitted type
                // other than CertifyInfoPojo throws ClassCastException.
                CertifyInfoPojo certifyInfo = (CertifyInfoPojo) data;
                // On failure or a null result nothing is sent to the view.
                if (success && certifyInfo != null) {
                    view.onCertifySuccess(certifyInfo);
                }
            }
        });
    }

    @Override
    public void showBindParams(Map<String, String> paramMap) {
        // These keys are written into the caller's own map, so the caller sees them afterwards,
        // and any user_id, token or auth_step it already held is overwritten.
        paramMap.put("user_id", App.getInstance().getUserId());
        paramMap.put("token", App.getInstance().getToken());
        paramMap.put("auth_step", "1");

        Observable result = getApi().submitCertifyForm(paramMap);
        // flatMap replaces the submit response with the observable CertifyInfoMapper returns for
        // it, so onResult receives that second stream's item, not the submit response.
        Observable mapResult = result.flatMap(new CertifyInfoMapper(this));

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        mapResult.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean success, Object data) {
                CertifyInfoPojo certifyInfo = (CertifyInfoPojo) data;
                if (success && certifyInfo != null) {
                    view.onCertifyInfo(certifyInfo);
                }
            }
        });
    }

    /**
     * A service is requested from ApiClient on every call, with this presenter as the argument; no
     * instance is kept in a field.
     */
    public ApiService getApi() {
        return ApiClient.getApiService(this);
    }
}
