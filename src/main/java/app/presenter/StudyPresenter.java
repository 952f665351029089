/*
 * Loads the user's study courses page by page, using a PagedListController handed over by the view
 * through showStudyCourses. showEmptyStudy takes the page number and size from that controller,
 * adds the session's user id and token, and calls getSeries off the main thread. It returns the
 * courses or an error to the controller on the main thread. The constructor casts the view to
 * StudyActivity to register itself, so the view must be that type.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.StudyCourseView;
import app.network2.BaseObserver;
import app.util2.PagedListController;
import app.network2.ApiClient;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.StudyPojo;
import vip.zhikujiaoyu.edu.entity.StudyPojo.Course;
import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

public final class StudyPresenter implements StudyCourseView {

    public final app.ui.contract.StudyCoursePresenter view;
    /**
     * Null until showStudyCourses runs; showEmptyStudy dereferences it without a check.
     */
    public PagedListController<Course> pageHelper;

    public StudyPresenter(app.ui.contract.StudyCoursePresenter mView) {
        this.view = mView;
        ((StudyActivity) mView).setPresenter(this);
    }

    @Override
    public void showStudyCourses(PagedListController<Course> moreHelper) {
        this.pageHelper = moreHelper;
    }

    @Override
    public void showEmptyStudy() {
        Map<String, String> params = new LinkedHashMap<>();
        PagedListController<Course> helper = pageHelper;
        // Read before the request and reused in the callback, so onData and onError get this
        // request's mode. With firstPage 1 and loading false the request sends pagenum 1; with
        // page 4 and loading true it sends 5.
        boolean loading = helper.loading;
        // 加载更多时请求下一页，否则请求起始页
        if (loading) {
            PagedListController<Course> helper1 = pageHelper;
            int addPage = helper1.page + 1;
            params.put("pagenum", String.valueOf(addPage));
        } else {
            PagedListController<Course> helper2 = pageHelper;
            int firstPage = helper2.firstPage;
            params.put("pagenum", String.valueOf(firstPage));
        }
        PagedListController<Course> helper3 = pageHelper;
        int length = helper3.pageSize;
        // The helper's pageSize is sent as the page size.
        params.put("pagesize", String.valueOf(length));
        String str = App.getSession().getUserId();
        params.put("user_id", str);
        String str2 = App.getSession().getToken();
        params.put("token", str2);
        Observable<BaseEntity<StudyPojo>> flowable =
                ApiClient.getApiService(this).getSeries(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        flowable.subscribe(new BaseObserver<StudyPojo>(view, false, true) {
            @Override
            public final void onResult(boolean success, StudyPojo data) {
                // A failed call, a null body or a null course list all go to onError.
                if (success && (data != null ? data.getCourses() : null) != null) {
                    List<Course> courses = data.getCourses();
                    if (courses != null) {
                        PagedListController<Course> helper = pageHelper;
                        helper.onData(loading, courses);
                    }
                } else {
                    PagedListController<Course> helper2 = pageHelper;
                    helper2.onError(loading);
                }
            }
        });
    }
}
