/*
 * Loads the user's leave applications page by page into the PagedListController given through
 * showLeaveApplies, which must be called before showEmptyLeaveApplies. Each request sends the user
 * id, token, pagenum and pagesize in that order. It runs on the IO scheduler and delivers on the
 * main thread. The reply goes back to the same controller as onData or onError, tagged with the
 * loading flag read when the request was built. The constructor casts the view to
 * MyLeaveApplyActivity to register itself.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.LoadingView;
import app.network2.BaseObserver;
import app.ui.contract.LeaveApplyPresenter;
import app.ui.contract.LeaveApplyView;
import app.util2.PagedListController;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.MyLeaveApplyPojo;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

public final class MyLeaveApplyPresenter implements LeaveApplyView {

    public final LeaveApplyPresenter mView;

    public MyLeaveApplyPresenter(final LeaveApplyPresenter mView) {
        this.mView = mView;
        ((MyLeaveApplyActivity) mView).setPresenter(this);
    }

    /**
     * Null until showLeaveApplies runs; showEmptyLeaveApplies dereferences it directly, so the
     * order of those two calls matters.
     */
    public PagedListController<MyLeaveApplyPojo.LeaveApply> moreHelper;

    @Override
    public void showLeaveApplies(PagedListController<MyLeaveApplyPojo.LeaveApply> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyLeaveApplies() {
        Map<String, String> params = new LinkedHashMap<>();
        /*添加基础参数(user_id&token)*/
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());

        /*loading more: next page; otherwise start again from the first page*/
        final boolean loading = moreHelper.loading;
        // A load-more asks for the page after the current one. The flag is kept in a final local
        // so that the callback reports the same mode.
        if (loading) {
            params.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            // A refresh sends firstPage as the page number and pageSize as the page size.
            params.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        params.put("pagesize", String.valueOf(moreHelper.pageSize));

        ApiService api = ApiClient.getApiService(this);
        Observable<BaseEntity<MyLeaveApplyPojo>> observable = api.getMyLeaveApply(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<MyLeaveApplyPojo>> net = observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<MyLeaveApplyPojo>(loadingView, false, true) {

            @Override
            public void onResult(boolean success, MyLeaveApplyPojo data) {
                // A failed call, a null body and a null list all go to onError, so the controller
                // hears back in each of these cases.
                if (!success || data == null || data.getLeaveApplyList() == null) {
                    moreHelper.onError(loading);
                } else {
                    List<MyLeaveApplyPojo.LeaveApply> leaveApplies = data.getLeaveApplyList();
                    if (leaveApplies != null) {
                        moreHelper.onData(loading, leaveApplies);
                    }
                }
            }
        });
    }
}
