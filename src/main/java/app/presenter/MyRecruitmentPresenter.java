/*
 * Loads the user's recruitment records page by page into a PagedListController set by
 * showRecruitments, which must run first. showEmptyRecruitments chooses the page number from the
 * controller's state. It sends that number with the page size, user id and token, then reports the
 * outcome back to the controller on the main thread. A successful response with a null list is
 * passed on as an empty page rather than as an error.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.MyRecruitmentView;
import app.util2.PagedListController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.MyRecruitmentPojo;
import vip.zhikujiaoyu.edu.ui.activity.MyRecruitmentActivity;

public final class MyRecruitmentPresenter implements MyRecruitmentView {

    /**
     * The contract type is written fully qualified because it shares its simple name with this
     * class.
     */
    public final app.ui.contract.MyRecruitmentPresenter view;

    /**
     * Set by showRecruitments; null until then, so showEmptyRecruitments must not run first.
     */
    public PagedListController<MyRecruitmentPojo.Record> moreHelper;

    /**
     * The view must be a MyRecruitmentActivity, or the cast below throws; the presenter registers
     * itself with it.
     */
    public MyRecruitmentPresenter(@NonNull app.ui.contract.MyRecruitmentPresenter view) {
        this.view = view;
        ((MyRecruitmentActivity) view).setPresenter(this);
    }

    @Override
    public void showRecruitments(@NonNull PagedListController<MyRecruitmentPojo.Record> moreHelper) {
        this.moreHelper = moreHelper;
    }

    @Override
    public void showEmptyRecruitments() {

        Map<String, String> loginParam = new LinkedHashMap<>();
        loginParam.put("user_id", App.getInstance().getUserId());
        loginParam.put("token", App.getInstance().getToken());

        // Captured before the request, so the callback answers the controller in the mode the
        // request was made in.
        final boolean loadMore = moreHelper.loading;
        // next page when loading more, otherwise the first page
        if (loadMore) {
            // For example, page 2 while loading more requests pagenum "3"; a refresh requests
            // firstPage.
            loginParam.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            loginParam.put("pagenum", String.valueOf(moreHelper.firstPage));
        }
        loginParam.put("pagesize", String.valueOf(moreHelper.pageSize));

        ApiClient.getApiService(this)
                 .getMyRecruitment(loginParam)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<MyRecruitmentPojo>(view.getLoadingView(), false, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable MyRecruitmentPojo result) {
                         if (isSuccess && result != null) {
                             List<MyRecruitmentPojo.Record> orderList
                                     = result.getList();
                             // Replacing a null list with an empty one gives onData a non-null
                             // list, so a success without records ends the load as an empty page.
                             moreHelper.onData(loadMore, orderList == null ? Collections.emptyList() : orderList);
                         } else {
                             // A failed request or a null body reports onError with the captured
                             // mode.
                             moreHelper.onError(loadMore);
                         }
                     }
                 });
    }
}
