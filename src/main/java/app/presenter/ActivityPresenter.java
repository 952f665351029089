/*
 * Loads a paged list of activities and feeds each page into a PagedListController supplied by the
 * screen. showActivities must run before hideLoading, because hideLoading reads the controller's
 * loading flag, page and page size to build the request. The response is reported back through
 * that same controller. Each onResult ends in one onData or onError call on the controller, on the
 * main thread.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.ActivityListPresenter;
import app.ui.contract.ActivityListView;
import app.util2.PagedListController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

public final class ActivityPresenter implements ActivityListView {

    public final ActivityListPresenter view;

    /**
     * Set by showActivities and read by hideLoading and its callback; it stays null until
     * showActivities runs.
     */
    public PagedListController<ActivityPojo.Activity> moreHelper;

    /**
     * The view must be an ActivityActivity, or the cast below throws; the presenter registers
     * itself with it.
     */
    public ActivityPresenter(@NonNull ActivityListPresenter view) {
        this.view = view;
        ((ActivityActivity) view).setPresenter(this);
    }

    @Override
    public void showActivities(@NonNull PagedListController<ActivityPojo.Activity> moreHelper) {
        this.moreHelper = moreHelper;
    }

    /**
     * Despite its name, this method starts a page request.
     */
    @Override
    public void hideLoading() {

        Map<String, String> loginParam = new LinkedHashMap<>();
        // Captured once, so the callback reports in the same mode the request was made in, even if
        // the controller's flag changes while the request is in flight.
        final boolean loadMore = moreHelper.loading;
        // next page when loading more, otherwise the first page
        if (loadMore) {
            // For example, page 3 while loading more requests pagenum "4"; a refresh always
            // requests firstPage.
            loginParam.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            loginParam.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        loginParam.put("pagesize", String.valueOf(moreHelper.pageSize));

        loginParam.put("user_id", App.getInstance().getUserId());
        loginParam.put("token", App.getInstance().getToken());

        // The request runs on an I/O thread, and the result is handled on the Android main thread,
        // where the controller is updated.
        ApiClient.getApiService(this)
                 .getActivity(loginParam)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<ActivityPojo>(view.getLoadingView(), false, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable ActivityPojo result) {
                         // On success, a null body or null list counts as an error, so the
                         // controller still gets a completion for that request.
                         if (isSuccess) {
                             if (result == null) {
                                 moreHelper.onError(loadMore);
                                 return;
                             }
                             List<ActivityPojo.Activity> products = result.getActivities();
                             if (products != null) {
                                 moreHelper.onData(loadMore, products);
                             } else {
                                 moreHelper.onError(loadMore);
                             }
                         } else {
                             // A failed request also reports onError with the captured mode, so
                             // the controller can end its loading state.
                             moreHelper.onError(loadMore);
                         }
                     }
                 });
    }
}
