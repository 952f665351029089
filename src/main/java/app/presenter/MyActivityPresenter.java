/*
 * Loads the user's activities a page at a time into a PagedListController that the view supplies.
 * showMyActivities must run first to store the controller. showEmptyActivities then reads the
 * controller's loading flag, page, firstPage and pageSize to choose the page to ask for, adds the
 * user id and token, and requests the list on the IO scheduler with the reply on the main thread.
 * The reply returns to the same controller through onData or onError. The constructor casts the
 * view to MyActivityActivity to register itself.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.MyActivityView;
import app.util2.PagedListController;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.MyActivityPojo;
import vip.zhikujiaoyu.edu.ui.activity.MyActivityActivity;

import app.base.LoadingView;

public final class MyActivityPresenter implements MyActivityView {

    public final app.ui.contract.MyActivityPresenter mView;

    public MyActivityPresenter(final app.ui.contract.MyActivityPresenter mView) {
        this.mView = mView;
        ((MyActivityActivity) mView).setPresenter(this);
    }

    /**
     * Null until showMyActivities is called; showEmptyActivities reads it without a check and
     * would throw a NullPointerException before that.
     */
    public PagedListController<MyActivityPojo.MyActivity> moreHelper;

    @Override
    public void showMyActivities(PagedListController<MyActivityPojo.MyActivity> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyActivities() {
        Map<String, String> params = new LinkedHashMap<>();
        /*loading more: next page; otherwise start again from the first page*/
        final boolean loading = moreHelper.loading;
        if (loading) {
            params.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            // A refresh sends firstPage as the page number. A load-more sends page + 1, so page 2
            // requests 3.
            params.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        params.put("pagesize", String.valueOf(moreHelper.pageSize));
        /*添加基础参数(user_id&token)*/
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());

        ApiService api = ApiClient.getApiService(this);
        Observable<BaseEntity<MyActivityPojo>> observable = api.getMyActivity(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<MyActivityPojo>> net = observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<MyActivityPojo>(loadingView, false, true) {

            @Override
            public void onResult(boolean success, MyActivityPojo data) {
                // A failed call, a null body and a null list are all reported as one error, with
                // the mode captured above.
                if (!success || data == null || data.getMyActivities() == null) {
                    moreHelper.onError(loading);
                } else {
                    List<MyActivityPojo.MyActivity> myActivities = data.getMyActivities();
                    if (myActivities != null) {
                        moreHelper.onData(loading, myActivities);
                    }
                }
            }
        });
    }
}
