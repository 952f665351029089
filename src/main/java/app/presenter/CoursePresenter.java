/*
 * Loads one course's details by id and passes them to the bound CourseActivity through
 * onCourseDetail on the main thread.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.CourseDetailPresenter;
import app.ui.contract.CourseDetailView;
import app.util.AppUtils;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.entity.CoursePojo;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CoursePresenter implements CourseDetailView{
    public final CourseDetailPresenter view;

    /**
     * Registers itself on the view, which must be a CourseActivity for the cast to succeed.
     */
    public CoursePresenter(CourseDetailPresenter mView) {
        this.view = mView;
        ((CourseActivity) view).setPresenter(this);

    }

    @Override
    public void showCourseError( String id) {
         // A null, empty or whitespace-only id is dropped before any request, so neither the
         // loading view nor the callback is touched.
         if (id == null || StringsKt.isBlank(id)) {
             return;
         }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token","course_id", id);
         ApiClient.getService(this)
              .getCourseDetail(params)
               .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseObserver<CoursePojo>(this.view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, CoursePojo data) {
                // Only a successful call with a body reaches the view; a failure produces no
                // callback here.
                if (ok && data!= null) {
                    view.onCourseDetail(data);
                }
            }

                    });


    }

}
