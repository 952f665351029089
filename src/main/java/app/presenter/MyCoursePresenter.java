/*
 * Loads the user's courses page by page into the PagedListController given through showCourses,
 * which must be called before showEmptyCourses. The request carries the user id and token first,
 * then pagenum and pagesize taken from the controller. It runs on the IO scheduler and replies on
 * the main thread. A usable course list goes to the controller's onData and anything else goes to
 * onError, both with the mode read at request time. The constructor casts the view to
 * MyCourseActivity to register itself.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.MyCourseListView;
import app.util2.PagedListController;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.MyCoursePojo;
import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

import app.base.LoadingView;

public final class MyCoursePresenter implements MyCourseListView {

    public final app.ui.contract.MyCoursePresenter mView;

    public MyCoursePresenter(final app.ui.contract.MyCoursePresenter mView) {
        this.mView = mView;
        ((MyCourseActivity) mView).setPresenter(this);
    }

    /**
     * Shared between showCourses, which sets it, and each request, which reads its paging fields
     * and reports back to it; it is null until showCourses runs.
     */
    public PagedListController<MyCoursePojo.Course> moreHelper;

    @Override
    public void showCourses(PagedListController<MyCoursePojo.Course> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyCourses() {
        Map<String, String> params = new LinkedHashMap<>();
        /*添加基础参数(user_id&token)*/
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());

        /*loading more: next page; otherwise start again from the first page*/
        final boolean loading = moreHelper.loading;
        // True asks for the page after the controller's current one. The same flag value is reused
        // in the callback, so the reply lands in the mode the request was made in.
        if (loading) {
            params.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            // A refresh sends firstPage as the page number and pageSize as the page size.
            params.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        params.put("pagesize", String.valueOf(moreHelper.pageSize));
        ApiService api = ApiClient.getApiService(this);
        Observable<BaseEntity<MyCoursePojo>> observable = api.getMyCourse(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<MyCoursePojo>> net =
                observable.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<MyCoursePojo>(loadingView, false, true) {

            @Override
            public void onResult(boolean success, MyCoursePojo data) {
                if (!success || data == null || data.getCourseList() == null) {
                    moreHelper.onError(loading);
                } else {
                    List<MyCoursePojo.Course> myActivities = data.getCourseList();
                    if (myActivities != null) {
                        moreHelper.onData(loading, myActivities);
                    }
                }
            }
        });
    }
}
