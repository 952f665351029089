/*
 * Presenter that loads one live item's detail for sharing. It rejects empty ids before any
 * request. For a valid id it builds the parameters through AppUtils.putAppParams and requests the
 * detail on the IO scheduler. The view receives the detail on the main thread only when the call
 * succeeds with data. The view must be a LiveDetailActivity.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.SharePresenter;
import app.ui.contract.ShareView;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LiveDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailPresenter implements ShareView {
    /**
     * Gives the loading view and receives onShareDetail.
     */
    public final SharePresenter view;

    public LiveDetailPresenter(SharePresenter mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
        ((LiveDetailActivity) mView).setPresenter(this);
    }

    @Override
    public void loadDetail(String liveId) {
        // Returns without a request when liveId is null or fails the StringsKt.isBlank check; the view
        // then gets no callback at all.
        if (liveId == null || StringsKt.isBlank(liveId)) {
            return;
        }
        // A fresh map is built on each call, so no parameters carry over between loads.
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        AppUtils.putAppParams(paramMap, "user_id", "token", "live_id", liveId);
        Intrinsics.checkNotNullParameter(this, "this");
        Observable<BaseEntity<LiveDetailPojo>> liveDetail = ApiClient.getApiService(this).getLiveDetail(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<LiveDetailPojo>> observable = liveDetail.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        // Unlike the other presenters shown, this passes true as the third BaseObserver argument.
        observable.subscribe(new BaseObserver(loadingView, true, true) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                LiveDetailPojo responsePojo = (LiveDetailPojo) data;
                // A failure or a null body produces no callback, so the view must not wait for
                // one.
                if (isSuccess && responsePojo != null) {
                    LiveDetailPresenter.this.view.onShareDetail(responsePojo);
                }
            }
        });
    }
}
