/*
 * Fetches one activity's details and hands them to the view. The constructor registers this
 * presenter by casting the view to ActivityDetailActivity, so any other implementation fails there
 * with a ClassCastException. showMessage puts the activity id, the app's user id and the token
 * into an ordered map. It runs the detail request on the IO scheduler and delivers the reply on
 * the Android main thread.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.network2.BaseObserver;
import app.ui.contract.MessageView;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;

public final class ActivityDetailPresenter implements MessageView {

    public final app.ui.contract.ActivityDetailPresenter mView;

    public ActivityDetailPresenter(final app.ui.contract.ActivityDetailPresenter mView) {
        this.mView = mView;
        ((ActivityDetailActivity) mView).setPresenter(this);
    }

    @Override
    public void showMessage(String activityId) {
        // A null or whitespace-only id sends no request and leaves the view without a callback.
        if (activityId == null || StringsKt.isBlank(activityId)) return;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("activity_id", activityId);
        /*添加基础参数(user_id&token)*/
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());

        ApiService api = ApiClient.getApiService(this);
        Observable<BaseEntity<ActivityPojo.Activity>> observable = api.getActivityDetail(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<ActivityPojo.Activity>> net = observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<ActivityPojo.Activity>(loadingView, true, true) {

            @Override
            public void onResult(boolean success, ActivityPojo.Activity data) {
                // A failed call or a null body makes no call on the view from here.
                if (success && data != null) {
                    mView.onActivityDetail(data);
                }
            }
        });
    }
}
