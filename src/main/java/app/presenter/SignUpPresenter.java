/*
 * Presenter for a sign-up screen with two requests. showBasicDetail submits the activity form with
 * the user parameters and the activity id. getBasicData loads the basic data the form uses. Both
 * run on the IO scheduler and deliver to the view on the main thread, and neither reports a
 * failure to the view. The view must be a SignUpActivity.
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
import app.ui.contract.ActivityBasicPresenter;
import app.ui.contract.ActivityBasicView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.ActivityBasicPojo;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity;

public final class SignUpPresenter implements ActivityBasicView {
    /**
     * Supplies the loading view and receives onBasicEmpty and onBasicDetail.
     */
    public final ActivityBasicPresenter view;

    public SignUpPresenter(ActivityBasicPresenter mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
        ((SignUpActivity) mView).setPresenter(this);
    }

    /**
     * Submits the activity form despite its name.
     */
    @Override
    public void showBasicDetail(String activityId, Map<String, String> paramMap) {
        // The map is checked before the id, so a null map throws even when the id is blank.
        Intrinsics.checkNotNullParameter(paramMap, "paramMap");
        // A null or blank id returns without a request or any callback.
        if (activityId == null || StringsKt.isBlank(activityId)) {
            return;
        }
        // Writes into the caller's map, overwriting any user_id, token or activity_id already
        // there.
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        paramMap.put("activity_id", activityId);
        Intrinsics.checkNotNullParameter(this, "this");
        Observable<BaseEntity<JsonObject>> request = ApiClient.getApiService(this).submitActivityForm(paramMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<JsonObject>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                // Success alone triggers onBasicEmpty; the response data is ignored.
                if (isSuccess) {
                    SignUpPresenter.this.view.onBasicEmpty();
                }
            }
        });
    }

    @Override
    public void getBasicData() {
        Intrinsics.checkNotNullParameter(this, "this");
        // Takes no parameters, unlike the form submission above.
        Observable<BaseEntity<ActivityBasicPojo>> request = ApiClient.getApiService(this).activityBasicData();
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<ActivityBasicPojo>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                ActivityBasicPojo responsePojo = (ActivityBasicPojo) data;
                // A failure or null body produces no callback.
                if (isSuccess && responsePojo != null) {
                    SignUpPresenter.this.view.onBasicDetail(responsePojo);
                }
            }
        });
    }
}
