/*
 * Feeds the personal info screen with two independent requests whose raw Gson JsonObject bodies go
 * to the view unparsed. showDashboardEmpty fetches the first five sign records for onBannerData,
 * and showDashboardRefresh fetches the user's own info for onDashboardData. Both switch to the
 * main thread before calling back, and the constructor registers the presenter on the
 * PersonalInfoActivity.
 */
package app.presenter;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.DashboardPresenter;
import app.ui.contract.DashboardView;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.ui.activity.PersonalInfoActivity;

public final class PersonalInfoPresenter implements DashboardView {
    public final DashboardPresenter view;

    @Override
    public void showDashboardEmpty() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The request always asks for page 1 with a page size of 5. It keeps no paging state and
        // cannot ask for later pages.
        AppUtils.putAppParams(params, "user_id", "token", "pagenum",  "1");
        params.put("pagesize",  "5");

        ApiClient.getService(this)
                .getMySignRecordWithJson(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JsonObject>(this.view.getLoadingView(), false, true) {
                    @Override
                    public void onResult(boolean ok, JsonObject data) {
                        if (ok && data != null) {
                            view.onBannerData(data);

                        }
                    }
                });
    }

    @Override
    public void showDashboardRefresh() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        // Only the user id and token are sent, and the request identifies the user whose info is
        // returned by them.
        ApiClient.getService(this)
                .getMeInfoWithJSON(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JsonObject>(this.view.getLoadingView(), true, true) {
                   @Override
                   public void onResult(boolean ok, JsonObject data) {
                       // Both callbacks skip the view when the call fails or the body is null.
                       if (ok && data != null) {
                           view.onDashboardData(data);
                       }
                   }
               });

    }

    public PersonalInfoPresenter(DashboardPresenter mView) {
        this.view = mView;
        ((PersonalInfoActivity) view).setPresenter(this);
    }

}
