/*
 * Presenter for the contract-signing screen. Four of its methods send a request to the API built
 * by getApiService, each with the user parameters. These calls cover committing an invite code,
 * fetching an entry date, reviewing the contract status twice and submitting the form. One method
 * needs no network: it saves the form locally as JSON in SharedPreferences. Every request runs on
 * the IO scheduler and reports to the view on the main thread. The method names do not match their
 * calls, so follow the request each one sends. The view must be a SignContractActivity.
 */
package app.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.ContractFormPresenter;
import app.ui.contract.ContractFormView;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.ContractFormPojo;
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

public final class SignContractPresenter implements ContractFormView {
    /**
     * Supplies the context and loading view and receives every result callback.
     */
    public final ContractFormPresenter view;

    public SignContractPresenter(ContractFormPresenter mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
        ((SignContractActivity) mView).setPresenter(this);
    }

    /**
     * Commits signCode as invite_code; the name does not reflect this.
     */
    @Override
    public void showSubmitError(String signCode) {
        Intrinsics.checkNotNullParameter(signCode, "signCode");
        Pair[] pairs = new Pair[2];
        String userId = App.getInstance().getCode01();
        pairs[0] = new Pair<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new Pair<>("token", token);
        // mutableMapOf returns a map that accepts the put below, while the read-only mapOf in
        // later methods is used only where nothing is added.
        Map paramMap = MapsKt.mutableMapOf(pairs);
        paramMap.put("invite_code", signCode);
        Observable<BaseEntity<JsonObject>> request = getApiService().commitSignCode(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // Called on both outcomes, so jsonObject is null whenever the request failed.
                SignContractPresenter.this.view.onDraftSaved(isSuccess, jsonObject);
            }
        });
    }

    @Override
    public void showContractForm(ContractFormPojo formPojo) {
        Intrinsics.checkNotNullParameter(formPojo, "formPojo");
        String jsonUserCache = new Gson().toJson(formPojo);
        Context context = this.view.getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences preferences = context.getSharedPreferences("sbinfo", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        SharedPreferences.Editor edit = preferences.edit();
        // The saved flag and the JSON go into one editor, so they are written together.
        edit.putBoolean("contract_form_is_saved", true);
        edit.putString("contract_form", jsonUserCache);
        // apply writes in the background, so a read right after this may still see the old values.
        edit.apply();
    }

    /**
     * Requests the entry date and passes the raw result to onContractSaved, on success or failure.
     */
    @Override
    public void showSubmitSuccess() {
        Pair[] pairs = new Pair[2];
        String userId = App.getInstance().getCode01();
        pairs[0] = new Pair<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new Pair<>("token", token);
        Map paramMap = MapsKt.mutableMapOf(pairs);
        Observable<BaseEntity<JsonObject>> entryDate = getApiService().getEntryDate(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = entryDate.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                SignContractPresenter.this.view.onContractSaved(isSuccess, jsonObject);
            }
        });
    }

    /**
     * Sends the same review request as showContractEmpty. It then reads contractStatus, signUrl
     * and resignStatus from the response.
     */
    @Override
    public void hideLoading() {
        Pair[] pairs = new Pair[2];
        String userId = App.getInstance().getCode01();
        pairs[0] = new Pair<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new Pair<>("token", token);
        Map paramMap = MapsKt.mapOf(pairs);
        Observable<BaseEntity<JsonObject>> request = getApiService().reviewContract(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // These defaults reach the view on failure: status 0, empty signUrl and
                // resignStatus 0. onCheckResult is always called.
                int contractStatus = 0;
                String signUrl;
                int resignStatus;
                if (isSuccess && jsonObject != null) {
                    // Expects all three keys in a successful response, because each value is read
                    // without checking whether the key is present.
                    contractStatus = jsonObject.get("contractStatus").getAsInt();
                    signUrl = jsonObject.get("signUrl").getAsString();
                    Intrinsics.checkNotNullExpressionValue(signUrl, "data[\"signUrl\"].asString");
                    resignStatus = jsonObject.get("resignStatus").getAsInt();
                } else {
                    signUrl = "";
                    resignStatus = 0;
                }
                SignContractPresenter.this.view.onCheckResult(contractStatus, signUrl, resignStatus);
            }
        });
    }

    /**
     * Submits the form with the caller's map, after user_id and token are written into it.
     */
    @Override
    public void showFieldErrors(Map<String, String> paramMap) {
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        Observable<BaseEntity<JsonObject>> request = getApiService().submitContractForm(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                if (isSuccess && jsonObject != null) {
                    String signUrl = jsonObject.get("signUrl").getAsString();
                    ContractFormPresenter view = SignContractPresenter.this.view;
                    Intrinsics.checkNotNullExpressionValue(signUrl, "signUrl");
                    // Only a success with data reaches the view, and it carries the returned
                    // signUrl.
                    view.onFormError(signUrl);
                }
            }
        });
    }

    /**
     * Builds the service through ApiClient on every call instead of keeping one.
     */
    public ApiService getApiService() {
        Intrinsics.checkNotNullParameter(this, "this");
        return ApiClient.getApiService(this);
    }

    /**
     * Sends the review request and reports only whether the contract is signed, plus its sign URL.
     */
    @Override
    public void showContractEmpty() {
        Pair[] pairs = new Pair[2];
        String userId = App.getInstance().getCode01();
        pairs[0] = new Pair<>("user_id", userId);
        String token = App.getInstance().getCode04();
        pairs[1] = new Pair<>("token", token);
        Map paramMap = MapsKt.mapOf(pairs);
        Observable<BaseEntity<JsonObject>> request = getApiService().reviewContract(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                if (isSuccess && jsonObject != null) {
                    JsonElement jsonElement = jsonObject.get("contractStatus");
                    // Unlike the review handler above, absent keys are allowed. A missing
                    // contractStatus, or any value but 1 such as 2, counts as unsigned.
                    boolean signed = jsonElement != null && jsonElement.getAsInt() == 1;
                    JsonElement jsonElement2 = jsonObject.get("signUrl");
                    // A missing signUrl reaches the view as null, not as "".
                    String signUrl = jsonElement2 == null ? null : jsonElement2.getAsString();
                    SignContractPresenter.this.view.onValidated(signed, signUrl);
                }
            }
        });
    }
}
