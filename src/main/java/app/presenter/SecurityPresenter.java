/*
 * Presenter that loads pages of security records for a paged list and feeds them into a
 * PagedListController. showSecurity stores the controller. showEmptySecurity then builds the page
 * request from the controller's loading flag, page counters and page size, adds the user id and
 * token from App, and subscribes on the main thread. Replies go back to the controller's onData or
 * onError with the same load-more flag, so showSecurity must be called first or moreHelper is
 * null.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import app.base.LoadingView;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.SecurityView;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.SecurityPojo;
import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;

public final class SecurityPresenter implements SecurityView {
    public PagedListController<SecurityPojo.Security> moreHelper;
    public final app.ui.contract.SecurityPresenter view;

    public SecurityPresenter(app.ui.contract.SecurityPresenter mView) {
        this.view = mView;
        ((SecurityActivity) this.view).setPresenter(this);
    }

    @Override
    public void showSecurity(PagedListController<SecurityPojo.Security> helper) {
        this.moreHelper = helper;
    }

    @Override
    public void showEmptySecurity() {
        HashMap<String, String> params = new HashMap<>();
        PagedListController<SecurityPojo.Security> it = this.moreHelper;
        // The loading flag chooses between the next page and the first page. It is captured here
        // so the callback reports in the same mode even if the flag later changes. For example,
        // page 3 while loading sends pagenum 4; otherwise firstPage is sent.
        boolean loadMore = it.loading;
        if (loadMore) {
            params.put("pagenum", String.valueOf(it.page + 1));
        } else {
            params.put("pagenum", String.valueOf(it.firstPage));
        }
        params.put("pagesize", String.valueOf(this.moreHelper.pageSize));
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        Observable<BaseEntity<SecurityPojo>> request = ApiClient.getApiService(this).getSecurity(params).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        request.subscribe(new BaseObserver<SecurityPojo>(loadingView, false, true) {

            @Override
            public void onResult(boolean success, SecurityPojo t) {
                // A null reply or a null list counts as a failure and goes to onError, while an
                // empty list still goes to onData.
                if (success && (t == null ? null : t.getList()) != null) {
                    List<SecurityPojo.Security> list = t.getList();
                    if (list != null) {
                        SecurityPresenter.this.moreHelper.onData(loadMore, list);
                    }
                } else {
                    SecurityPresenter.this.moreHelper.onError(loadMore);
                }
            }
        });
    }
}
