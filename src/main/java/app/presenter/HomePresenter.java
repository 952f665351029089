/*
 * Fetches home-screen data for a view that must be a HomeFragment. The constructor registers this
 * presenter with that fragment. Each show method builds a parameter map, runs the call on the
 * RxJava io scheduler, observes it on the Android main thread and hands the result back through a
 * view callback. Both requests take their loading view from the same view object.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.HomeView;
import app.ui.fragment.HomeFragment;
import app.network2.BaseObserver;
import app.network2.ApiClient;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.HomePojo;
import vip.zhikujiaoyu.edu.entity.LeaveApplyPojo;

public final class HomePresenter implements HomeView {

    public final app.ui.contract.HomePresenter view;

    /**
     * Casting to HomeFragment means any other implementation of the contract fails here with a
     * ClassCastException before setPresenter runs.
     */
    public HomePresenter(app.ui.contract.HomePresenter mView) {
        this.view = mView;
        ((HomeFragment) mView).setPresenter(this);
    }

    @Override
    public void showHomeLoading() {
        Map<String, String> params = new LinkedHashMap<>();
        String str = App.getSession().getUserId();
        params.put("user_id", str);
        String str2 = App.getSession().getToken();
        params.put("token", str2);
        Observable<BaseEntity<LeaveApplyPojo>> flowable =
                ApiClient.getApiService(this).getLastRegInfo(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        // The response is forwarded whenever data is non-null, and the success flag is passed
        // through, so the view can receive data from an unsuccessful call.
        flowable.subscribe(new BaseObserver<LeaveApplyPojo>(view, true, false) {
            @Override
            public final void onResult(boolean success, LeaveApplyPojo data) {
                if (data != null) {
                    HomePresenter.this.view.onLeaveApplyData(success, data);
                }
            }
        });
    }

    @Override
    public void showHomeError() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "pagenum", "1");
        params.put("pagesize", "1");
        params.put("sort", "recommend");
        Observable<BaseEntity<HomePojo>> flowable =
                ApiClient.getApiService(this).getHomeInfo(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        flowable.subscribe(new BaseObserver<HomePojo>(view, false, true) {
            @Override
            public final void onResult(boolean success, HomePojo data) {
                // Unlike the leave-apply request, this result reaches the view only when the call
                // succeeded and returned data, and the flag passed on is always true.
                if (success && data != null) {
                    HomePresenter.this.view.onHomeData(true, data);
                }
            }
        });
    }
}
