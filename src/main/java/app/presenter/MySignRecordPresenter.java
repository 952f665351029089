/*
 * Loads the user's sign records page by page into a PagedListController set by showSignRecords,
 * which must run first. showEmptySignRecords picks the page number from the controller's state and
 * adds the page size, user id and token. It reports the outcome back to the controller on the main
 * thread. Unlike the recruitment list, a success whose list is null is reported as an error.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.MySignRecordView;
import app.ui.contract.SignRecordPresenter;
import app.util2.PagedListController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.MySignRecordPojo;
import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;

public final class MySignRecordPresenter implements MySignRecordView {

    public final SignRecordPresenter view;

    /**
     * Set by showSignRecords and used by showEmptySignRecords and its callback; null until
     * showSignRecords runs.
     */
    public PagedListController<MySignRecordPojo.MySignRecord> moreHelper;

    /**
     * The view must be a MySignRecordActivity, or the cast below throws; the presenter registers
     * itself with it.
     */
    public MySignRecordPresenter(@NonNull SignRecordPresenter view) {
        this.view = view;
        ((MySignRecordActivity) view).setPresenter(this);
    }

    @Override
    public void showSignRecords(@NonNull PagedListController<MySignRecordPojo.MySignRecord> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptySignRecords() {

        Map<String, String> loginParam = new LinkedHashMap<>();
        loginParam.put("user_id", App.getInstance().getUserId());
        loginParam.put("token", App.getInstance().getToken());

        // Captured once, so onData or onError later gets the same load-more flag the request was
        // built with.
        final boolean loadMore = moreHelper.loading;
        // next page when loading more, otherwise the first page
        if (loadMore) {
            // For example, page 1 while loading more requests pagenum "2"; otherwise firstPage is
            // requested.
            loginParam.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            loginParam.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        loginParam.put("pagesize", String.valueOf(moreHelper.pageSize));

        ApiClient.getApiService(this)
                 .getMySignRecord(loginParam)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<MySignRecordPojo>(view.getLoadingView(), false, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable MySignRecordPojo result) {
                         // The list check is part of this condition, so a success without a list
                         // takes the onError branch.
                         if (isSuccess && result != null && result.getMySignRecordList() != null) {
                             List<MySignRecordPojo.MySignRecord> orderList = result.getMySignRecordList();
                             if (orderList != null) {
                                 moreHelper.onData(loadMore, orderList);
                             }
                         } else {
                             // Failure, a null body and a null list all end here with the captured
                             // mode.
                             moreHelper.onError(loadMore);
                         }
                     }
                 });
    }
}
