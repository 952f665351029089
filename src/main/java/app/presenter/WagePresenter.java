/*
 * Loads the user's wage entries page by page into a PagedListController set by showWages, which
 * must run first. showEmptyWages builds the page number and size from the controller, adds the
 * user id and token, and fetches the page. It reports the result back to the controller on the
 * main thread. A success without a list is treated as an error.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.WageView;
import app.util2.PagedListController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.WagePojo;
import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

public final class WagePresenter implements WageView {

    /**
     * The contract type is written fully qualified because it shares its simple name with this
     * class.
     */
    public final app.ui.contract.WagePresenter view;

    /**
     * Set by showWages; null until then, so showEmptyWages must not run first.
     */
    public PagedListController<WagePojo.Wage> moreHelper;

    /**
     * The view must be a WageActivity, or the cast below throws; the presenter registers itself
     * with it.
     */
    public WagePresenter(@NonNull app.ui.contract.WagePresenter view) {
        this.view = view;
        ((WageActivity) view).setPresenter(this);
    }

    @Override
    public void showWages(@NonNull PagedListController<WagePojo.Wage> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyWages() {
        // A HashMap keeps no insertion order, so these parameters have no fixed order, unlike the
        // LinkedHashMap used by the other presenters.
        Map<String, String> map = new HashMap<>();
        // Captured before the request, so the callback reports in the same mode even if the
        // controller's flag changes meanwhile.
        final boolean loadMore = moreHelper.loading;
        // next page when loading more, otherwise the first page
        if (loadMore) {
            // For example, page 4 while loading more requests pagenum "5"; a refresh requests
            // firstPage.
            map.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            map.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        map.put("pagesize", String.valueOf(moreHelper.pageSize));

        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());

        ApiClient.getApiService(this)
                 .getWage(map)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<WagePojo>(view.getLoadingView(), false, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable WagePojo result) {
                         // A success whose body or list is null falls to onError, so onData only
                         // receives a real list.
                         if (isSuccess && result != null && result.getList() != null) {
                             List<WagePojo.Wage> orderList = result.getList();
                             if (orderList != null) {
                                 moreHelper.onData(loadMore, orderList);
                             }
                         } else {
                             moreHelper.onError(loadMore);
                         }
                     }
                 });
    }
}
