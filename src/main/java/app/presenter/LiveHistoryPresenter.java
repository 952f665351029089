/*
 * Loads live history one page at a time through a PagedListController that the view supplies via
 * showHistorySubs. showHistoryEmpty reads that controller to choose the page, requests it with
 * session credentials and feeds the result back into the same controller. The controller is shared
 * state, so it must be set before any load; otherwise reading its loading field throws a
 * NullPointerException.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.LiveHistoryView;
import app.ui.fragment.LiveFragment;
import app.network2.BaseObserver;
import app.util2.PagedListController;
import app.network2.ApiClient;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LiveHistoryPojo;
import vip.zhikujiaoyu.edu.entity.LiveHistoryPojo.Sub;

/**
 * 分页加载直播历史的Presenter
 */
public final class LiveHistoryPresenter implements LiveHistoryView {

    public final app.ui.contract.LiveHistoryPresenter view;
    /**
     * Set only by showHistorySubs and null until then.
     */
    public PagedListController<Sub> pageHelper;

    public LiveHistoryPresenter(app.ui.contract.LiveHistoryPresenter mView) {
        this.view = mView;
        ((LiveFragment) mView).setPresenter(this);
    }

    @Override
    public void showHistorySubs(PagedListController<Sub> moreHelper) {
        this.pageHelper = moreHelper;
    }

    @Override
    public void showHistoryEmpty() {
        Map<String, String> params = new LinkedHashMap<>();
        PagedListController<Sub> helper = pageHelper;
        // Read once so the response is applied in the mode (load more or refresh) that was active
        // when the request was sent, even if the controller's flag changes meanwhile. For example,
        // with page 2 and loading true the request asks for pagenum 3.
        boolean loading = helper.loading;
        // 加载更多时请求下一页，否则请求起始页
        if (loading) {
            PagedListController<Sub> helper1 = pageHelper;
            int addPage = helper1.page + 1;
            params.put("pagenum", String.valueOf(addPage));
        } else {
            PagedListController<Sub> helper2 = pageHelper;
            int firstPage = helper2.firstPage;
            params.put("pagenum", String.valueOf(firstPage));
        }
        PagedListController<Sub> helper3 = pageHelper;
        int length1 = helper3.pageSize;
        // The helper's pageSize is sent as the page size.
        params.put("pagesize", String.valueOf(length1));
        String str = App.getSession().getUserId();
        params.put("user_id", str);
        String str2 = App.getSession().getToken();
        params.put("token", str2);
        Observable<BaseEntity<LiveHistoryPojo>> flowable =
            ApiClient.getApiService(this).getLiveHistory(params)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
        LoadingView view = this.view.getLoadingView();
        flowable.subscribe(new BaseObserver<LiveHistoryPojo>(view, false, true) {
            @Override
            public final void onResult(boolean success, LiveHistoryPojo data) {
                // Requires both success and a non-null subs list. Any other outcome, including a
                // success with no list, is reported to the controller as an error for the captured
                // mode.
                if (success && (data != null ? data.getSubs() : null) != null) {
                    List<Sub> subs = data.getSubs();
                    if (subs != null) {
                        PagedListController<Sub> helper = pageHelper;
                        helper.onData(loading, subs);
                    }
                } else {
                    PagedListController<Sub> helper2 = pageHelper;
                    helper2.onError(loading);
                }
            }
        });
    }
}
