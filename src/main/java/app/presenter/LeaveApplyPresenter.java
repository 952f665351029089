/*
 * Presenter that submits a leave application. It adds the user parameters to the caller's map, and
 * the request runs on the IO scheduler. The observer's outcome is delivered back to the view on
 * the Android main thread. The view must be a LeaveApplyActivity, which receives this presenter
 * when the presenter is built.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.DataPresenter;
import app.ui.contract.DataView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;

public final class LeaveApplyPresenter implements DataView {
    /**
     * Gives the loading view and receives the finish callback.
     */
    public final DataPresenter view;

    /**
     * The cast fails with a ClassCastException if mView is any other DataPresenter implementation.
     */
    public LeaveApplyPresenter(DataPresenter mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
        ((LeaveApplyActivity) mView).setPresenter(this);
    }

    @Override
    public void showData(Map<String, String> paramMap) {
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        // Writes into the caller's map, so any user_id or token it already held is overwritten.
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        Intrinsics.checkNotNullParameter(this, "this");
        Observable<BaseEntity<Object>> request = ApiClient.getApiService(this).submitLeaveApply(paramMap);
        Scheduler scheduler = Schedulers.io();
        // work on the background scheduler, deliver the result on the main thread
        Observable<BaseEntity<Object>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver<Object>(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                // Only the success flag reaches the view; the response data is not used.
                LeaveApplyPresenter.this.view.onLoadFinished(isSuccess);
            }
        });
    }
}
