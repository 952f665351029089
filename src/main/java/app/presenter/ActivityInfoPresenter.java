/*
 * Fetches the details of one activity sign-up and hands them to the activity-info screen. The
 * constructor registers this presenter with that screen. showReply then builds a request from the
 * sign-up id plus the current user's id and token. The request runs on an I/O thread, and a
 * non-null result reaches view.onActivityInfo on the Android main thread.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.ReplyPresenter;
import app.ui.contract.ReplyView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.text.StringsKt;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.ActivityInfo;
import vip.zhikujiaoyu.edu.ui.activity.ActivityInfoActivity;

public final class ActivityInfoPresenter implements ReplyView {

    public final ReplyPresenter view;

    /**
     * The view must be an ActivityInfoActivity, or the cast below throws; the presenter registers
     * itself with it through setPresenter.
     */
    public ActivityInfoPresenter(@NonNull ReplyPresenter view) {
        this.view = view;
        ((ActivityInfoActivity) view).setPresenter(this);
    }

    @Override
    public void showReply(@Nullable String signupId) {
        // A null or whitespace-only id returns before any request is built, so the view gets no
        // callback at all.
        if (signupId == null || StringsKt.isBlank(signupId)) {
            return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("signup_id", signupId);

        map.put("user_id", App.getInstance().getUserId());
        map.put("token", App.getInstance().getToken());

        // Network work is subscribed on an I/O thread and observed on the main thread, so the view
        // is only touched from the main thread.
        ApiClient.getApiService(this)
                 .getActivityInfo(map)
                 .subscribeOn(Schedulers.io())
                 .unsubscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new BaseObserver<ActivityInfo>(view.getLoadingView(), true, true) {
                     @Override
                     public void onResult(boolean isSuccess, @Nullable ActivityInfo result) {
                         // A failed request or an empty body is dropped here; the view is not told
                         // about either.
                         if (isSuccess && result != null) {
                             view.onActivityInfo(result);
                         }
                     }
                 });
    }
}
