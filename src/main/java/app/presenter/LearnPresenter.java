/*
 * Presenter that fetches a learning record and saves learning progress through the API service,
 * and reports to the QrCodePresenter view. Both methods build their parameters with
 * AppUtils.putAppParams. They run the request on the IO scheduler, deliver the result on the
 * Android main thread and use the view's LoadingView.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.base.LoadingView;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.QrCodePresenter;
import app.ui.contract.QrCodeView;
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LearnPojo;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnPresenter implements QrCodeView {
    public final QrCodePresenter view;

    /**
     * The view is cast to LearnActivity to register this presenter, so passing any other
     * QrCodePresenter throws ClassCastException.
     */
    public LearnPresenter(QrCodePresenter mView) {
        this.view = mView;
        ((LearnActivity) this.view).setPresenter(this);
    }

    @Override
    public void loadLearnInfo(String ocId) {
        // A null ocId sends no request and leaves the view untouched.
        if (ocId == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The ocId is sent under the order_id key here, while saveLearnProgress sends it as oc_id.
        AppUtils.putAppParams(params, "user_id", "token", "order_id", ocId);
        Observable<BaseEntity<LearnPojo>> request = ApiClient.getApiService(this).getLearnInfo(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        request.subscribe(new BaseObserver<LearnPojo>(loadingView, true, true) {

            @Override
            public void onResult(boolean success, LearnPojo t) {
                // Only a successful, non-null reply reaches the view; anything else is left to
                // BaseObserver.
                if (success && t != null) {
                    LearnPresenter.this.view.onLearnInfo(t);
                }
            }
        });
    }

    @Override
    public void saveLearnProgress(String ocId, String learnedTime) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "oc_id", ocId);
        // The learned time is passed through as given, with no parsing or range check.
        params.put("process_time", learnedTime);
        Observable<BaseEntity<Object>> request = ApiClient.getApiService(this).changeLearnTime(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        // ChangeTimeCallback discards the reply, so the caller gets no confirmation that progress
        // was saved.
        request.subscribe(new ChangeTimeCallback(loadingView));
    }
}
