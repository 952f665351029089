/*
 * Presenter that requests a contract download for the leave-proof screen. It adds the user
 * parameters to the caller's map and runs the request on the IO scheduler. The success flag and
 * the JSON result are delivered to the view on the main thread. The view must be a
 * LeaveProofActivity.
 */
package app.presenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.ContractPresenter;
import app.ui.contract.ContractView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;

public final class LeaveProofPresenter implements ContractView {
    /**
     * Gives the loading view and receives onContractStatus.
     */
    public final ContractPresenter view;

    public LeaveProofPresenter(ContractPresenter mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
        ((LeaveProofActivity) mView).setPresenter(this);
    }

    @Override
    public void downloadContract(Map<String, String> paramMap) {
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        // Mutates the caller's map, and any user_id or token already in it is overwritten.
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        Intrinsics.checkNotNullParameter(this, "this");
        Observable<BaseEntity<JsonObject>> request = ApiClient.getApiService(this).downloadContract(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // The view is called for both success and failure, so jsonObject may be null and
                // must be checked there.
                LeaveProofPresenter.this.view.onContractStatus(isSuccess, jsonObject);
            }
        });
    }
}
