/*
 * Sends a user's saved search filter to the server and reports whether the save succeeded back to
 * the filter screen. The constructor links the presenter to its screen. saveFilter packs the user
 * id, a fixed action key and the key/value pairs for exam type, grade, subject, province, city and
 * area into one ordered form map. It then runs the save request off the main thread and passes
 * only the success flag to ProfileView.onFinishResult.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.Filter5Presenter;
import app.ui.contract.ProfileView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import app.network2.ApiClient;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.Filter5Activity;

public final class FilterPresenter implements Filter5Presenter {
    public final ProfileView view;

    /**
     * The view must be a Filter5Activity, since the constructor casts it to register itself
     * through bindPresenter; any other ProfileView fails with a ClassCastException.
     */
    public FilterPresenter(@NotNull ProfileView mView) {
        view = mView;
        ((Filter5Activity) mView).bindPresenter(this);
    }

    @Override
    public void saveFilter(@NotNull String user_id,
                           @NotNull String filterTypeKey,
                           @NotNull String filterTypeValue,
                           @NotNull String filterGradeKey,
                           @NotNull String filterGradeValue,
                           @NotNull String filterSubjectKey,
                           @NotNull String filterSubjectValue,
                           @NotNull String filterProvinceId,
                           @NotNull String filterProvinceValue,
                           @NotNull String filterCityId,
                           @NotNull String filterCityValue,
                           @NotNull String filterRegionId,
                           @NotNull String filterRegionValue) {

        // LinkedHashMap keeps the insertion order, so the form fields are sent in the order they
        // are put below.
        Map<String, String> map5 = new LinkedHashMap<>();
        map5.put("user_id", user_id);
        map5.put("action_key", "user_search_word");

        map5.put("exam_type_key", filterTypeKey);
        map5.put("exam_type_value", filterTypeValue);

        map5.put("grade_key", filterGradeKey);
        map5.put("grade_value", filterGradeValue);

        map5.put("subject_key", filterSubjectKey);
        map5.put("subject_value", filterSubjectValue);

        // The map takes each location's name before its id, the reverse of the parameter order.
        map5.put("province_name", filterProvinceValue);
        map5.put("province_id", filterProvinceId);

        map5.put("city_name", filterCityValue);
        map5.put("city_id", filterCityId);

        map5.put("area_name", filterRegionValue);
        map5.put("area_id", filterRegionId);


        Observable<BaseEntity<Object>> observable = ApiClient.getService(this).saveUserFilter(map5);
        Scheduler ioScheduler = Schedulers.io();
        // The request runs and is disposed on the IO scheduler, and results come back on the
        // Android main thread so the callback can touch the view.
        Observable<BaseEntity<Object>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<Object>(view.getLoadingView(), true, false) {
            @Override
            public void onResult(boolean ok, Object data) {
                // The response body is ignored; only the ok flag reaches the view.
                if (ok) {
                    view.onFinishResult(true);
                } else {
                    view.onFinishResult(false);
                }
            }
        });
    }

}
