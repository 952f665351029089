/*
 * Fetches startup data: the app's basic lists and the user's saved search filter, combined by
 * SplashCombiner into one SplashPojo. On success the basic lists are stored on App's
 * BasicDataCache and written as JSON to its storage. The filter's fields go to shared preferences
 * before the view moves on with onDisagree; on failure the view gets onAgree. Both requests are
 * subscribed on the io scheduler and the result is handled on the main thread, and the constructor
 * registers itself by casting the view to SplashActivity.
 */
package app.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.main.BasicDataCache;
import app.base.LoadingView;
import app.network2.ApiClient;
import app.ui.contract.PolicyPresenter;
import app.ui.contract.PolicyView;
import app.network2.BaseObserver;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.BasicDataPojo;
import vip.zhikujiaoyu.edu.entity.FilterPojo;
import vip.zhikujiaoyu.edu.entity.SplashPojo;
import vip.zhikujiaoyu.edu.ui.activity.SplashActivity;

public final class SplashPresenter implements PolicyView {

    public final PolicyPresenter view;

    public SplashPresenter(PolicyPresenter mView) {
        this.view = mView;
        ((SplashActivity) mView).setPresenter(this);
    }

    @Override
    public void loadData() {
        Observable<BaseEntity<BasicDataPojo>> basicData = ApiClient.getApiService(this).getBasicData();
        Scheduler c2 = Schedulers.io();
        Observable basicObservable = basicData.subscribeOn(c2);
        final Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        // The filter request sends the user id with a fixed action_key and no token.
        map.put("action_key", "user_search_word");
        Observable resultObservable = ApiClient.getApiService(this).getUserFilter(map).subscribeOn(c2);

        // Basic data and the user's saved filter are combined into one SplashPojo
        Observable combined = Observable.zip(basicObservable,
                resultObservable,
                SplashCombiner.INSTANCE)
                .subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        // With the raw observer, data arrives as Object and is cast to SplashPojo below; any other
        // emitted type would throw ClassCastException.
        combined.subscribe(new BaseObserver(loadingView, false, false) {
            @Override
            public void onResult(boolean success, Object data) {
                SplashPojo splashPojo = (SplashPojo) data;
                if (success) {
                    // basic and filter are checked for null separately, so a successful but
                    // partial body still reaches onDisagree and only skips the missing part.
                    BasicDataPojo basic = null;
                    if (splashPojo != null) {
                        basic = splashPojo.getBasic();
                    }
                    FilterPojo filter = splashPojo == null ? null : splashPojo.getFilter();
                    if (basic != null) {
                        // Each list is kept in memory and also stored as JSON
                        BasicDataCache cache = App.getInstance().getBasicDataCache();
                        // Each chained assignment sets the cache field and keeps the same list in
                        // a local for serialising; Gson turns a null list into the text null.
                        List subject = cache.subject = basic.getSubject();
                        // Each list is stored under its own fixed key, so any code that reads
                        // these entries back must use the same strings.
                        cache.getStorage().put("code07", new Gson().toJson(subject));
                        List examType = cache.examType = basic.getExamType();
                        cache.getStorage().put("code09", new Gson().toJson(examType));
                        List grade = cache.grade = basic.getGrade();
                        cache.getStorage().put("code08", new Gson().toJson(grade));
                        List province = cache.province = basic.getProvince();
                        cache.getStorage().put("code10", new Gson().toJson(province));
                        List smallSubject = cache.smallSubject = basic.getSmallSubject();
                        cache.getStorage().put("code11", new Gson().toJson(smallSubject));
                    }
                    if (filter != null) {
                        FilterPojo.ActionValue actionValue = filter.getActionValue();
                        if (actionValue != null) {
                            // The view must supply a Context here to open the private preferences
                            // file sbinfo.
                            Context context = SplashPresenter.this.view.getContext();
                            // Remember the user's last selected filter
                            SharedPreferences sharedPreferences = context.getSharedPreferences("sbinfo", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Each filter part is saved as two entries, its key and its display
                            // value; for example, getExamTypeKey and getExamTypeValue fill the
                            // first pair.
                            editor.putString("kaoshiCode", actionValue.getExamTypeKey());
                            editor.putString("kaoshiName", actionValue.getExamTypeValue());
                            editor.putString("xueduanCode", actionValue.getGradeKey());
                            editor.putString("xueduanName", actionValue.getGradeValue());
                            editor.putString("xuekeCode", actionValue.getSubjectKey());
                            editor.putString("xuekeName", actionValue.getSubjectValue());
                            editor.putString("countyCode", actionValue.getCountyKey());
                            editor.putString("countyName", actionValue.getCountyValue());
                            editor.putString("cityCode", actionValue.getCityKey());
                            editor.putString("cityName", actionValue.getCityValue());
                            editor.putString("provinceCode", actionValue.getProvinceKey());
                            editor.putString("provinceName", actionValue.getProvinceValue());
                            // apply updates memory at once but writes to disk asynchronously, so
                            // the file may still be pending when onDisagree runs.
                            editor.apply();
                        }
                    }
                    // Called on every success, whether or not basic or filter was present.
                    SplashPresenter.this.view.onDisagree();
                } else {
                    SplashPresenter.this.view.onAgree();
                }
            }
        });
    }
}
