package app.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.ContractFormPresenter;
import app.ui.contract.ContractFormView;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.ContractFormPojo;
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

/**
 * Drives contract signing: sending the invite code, the local form draft, the entry date, the
 * review status and the form submission.
 */
public final class SignContractPresenter implements ContractFormView {
    public final ContractFormPresenter view;

    public SignContractPresenter(ContractFormPresenter mView) {
        h.q.c.j_2.f(mView, "mView");
        this.view = mView;
        ((SignContractActivity) mView).setPresenter(this);
    }

    @Override
    public void commitSignCode(String signCode) {
        h.q.c.j_2.f(signCode, "signCode");
        h.g_2[] pairs = new h.g_2[2];
        App placeholder = App.placeholder;
        String userId = App.getInstance().getCode01();
        pairs[0] = new h.g_2<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new h.g_2<>("token", token);
        // Builds a fresh map on each call from the two session pairs; invite_code is added
        // afterwards.
        Map paramMap = h.m.e_2.u(pairs);
        paramMap.put("invite_code", signCode);
        g.a.d_2<BaseEntity<JsonObject>> request = getApiService().commitSignCode(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // Success and failure are both forwarded, with possibly null data.
                SignContractPresenter.this.view.onDraftSaved(isSuccess, jsonObject);
            }
        });
    }

    @Override
    public void saveContractForm(ContractFormPojo formPojo) {
        h.q.c.j_2.f(formPojo, "formPojo");
        // Serialises the whole form so it can later be read back from the same preferences file.
        String jsonUserCache = new Gson().toJson(formPojo);
        Context context = this.view.getContext();
        h.q.c.j_2.f(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("sbinfo", 0);
        h.q.c.j_2.e(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = preferences.edit();
        // The flag and the JSON go through one editor, so apply() stores them together. apply()
        // returns before the disk write finishes.
        edit.putBoolean("contract_form_is_saved", true);
        edit.putString("contract_form", jsonUserCache);
        edit.apply();
    }

    @Override
    public void hasEntryDate() {
        h.g_2[] pairs = new h.g_2[2];
        App placeholder = App.placeholder;
        String userId = App.getInstance().getCode01();
        pairs[0] = new h.g_2<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new h.g_2<>("token", token);
        Map paramMap = h.m.e_2.u(pairs);
        g.a.d_2<BaseEntity<JsonObject>> entryDate = getApiService().getEntryDate(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = entryDate.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // Success and failure are both forwarded, with possibly null data.
                SignContractPresenter.this.view.onContractSaved(isSuccess, jsonObject);
            }
        });
    }

    @Override
    public void checkContractStatus() {
        h.g_2[] pairs = new h.g_2[2];
        App placeholder = App.placeholder;
        String userId = App.getInstance().getCode01();
        pairs[0] = new h.g_2<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new h.g_2<>("token", token);
        Map paramMap = h.m.e_2.s(pairs);
        g.a.d_2<BaseEntity<JsonObject>> request = getApiService().reviewContract(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // On failure or a null body, the view still gets a call with 0, "" and 0.
                int contractStatus = 0;
                String signUrl;
                int resignStatus;
                if (isSuccess && jsonObject != null) {
                    // All three keys must be present on success; Gson's get() returns null for a
                    // missing key, and the call then throws.
                    contractStatus = jsonObject.get("contractStatus").getAsInt();
                    signUrl = jsonObject.get("signUrl").getAsString();
                    h.q.c.j_2.e(signUrl, "data[\"signUrl\"].asString");
                    resignStatus = jsonObject.get("resignStatus").getAsInt();
                } else {
                    signUrl = "";
                    resignStatus = 0;
                }
                SignContractPresenter.this.view.onReviewResult(contractStatus, signUrl, resignStatus);
            }
        });
    }

    @Override
    public void modifyValidateForm(Map<String, String> paramMap) {
        h.q.c.j_2.f(paramMap, "paramMap");
        App placeholder = App.placeholder;
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        g.a.d_2<BaseEntity<JsonObject>> request = getApiService().submitContractForm(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // Only a successful, non-empty answer reaches the view. signUrl must be present in
                // it.
                if (isSuccess && jsonObject != null) {
                    String signUrl = jsonObject.get("signUrl").getAsString();
                    ContractFormPresenter view = SignContractPresenter.this.view;
                    h.q.c.j_2.e(signUrl, "signUrl");
                    view.onFormError(signUrl);
                }
            }
        });
    }

    /**
     * Every request in this class goes through this accessor.
     */
    public ApiService getApiService() {
        h.q.c.j_2.f(this, "this");
        return d.w.s.B0(this);
    }

    @Override
    public void commitSignVal() {
        h.g_2[] pairs = new h.g_2[2];
        App placeholder = App.placeholder;
        String userId = App.getInstance().getCode01();
        pairs[0] = new h.g_2<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new h.g_2<>("token", token);
        Map paramMap = h.m.e_2.s(pairs);
        // Sends the same review request as checkContractStatus but reports only whether
        // contractStatus is 1, plus the URL.
        g.a.d_2<BaseEntity<JsonObject>> request = getApiService().reviewContract(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // On failure or a null body, onValidated is not called.
                if (isSuccess && jsonObject != null) {
                    JsonElement jsonElement = jsonObject.get("contractStatus");
                    // Missing fields are tolerated here: no contractStatus counts as not 1, and no
                    // signUrl passes null.
                    boolean signed = jsonElement != null && jsonElement.getAsInt() == 1;
                    JsonElement jsonElement2 = jsonObject.get("signUrl");
                    String signUrl = jsonElement2 == null ? null : jsonElement2.getAsString();
                    SignContractPresenter.this.view.onValidated(signed, signUrl);
                }
            }
        });
    }
}
