/*
 * Sends a password change for the signed-in user and tells the view when the server reports
 * success. The constructor registers itself on the view by casting it to ChangePasswordActivity.
 * The request runs on the io scheduler and its result is handled on the main thread.
 */
package app.presenter;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.network2.ApiClient;
import app.ui.contract.InvoicePresenter;
import app.ui.contract.InvoiceView;
import app.network2.BaseObserver;
import app.util2.Md5Utils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.ChangePasswordActivity;

public final class ChangePasswordPresenter implements InvoiceView {

    public final InvoicePresenter view;

    public ChangePasswordPresenter(InvoicePresenter mView) {
        this.view = mView;
        ((ChangePasswordActivity) mView).setPresenter(this);
    }

    @Override
    public void showInvoiceResult(String oldPassword,
                                  String newPassword,
                                  String confirmPassword) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        // All three passwords are MD5-hashed on the client before sending; the map carries user_id
        // but no token.
        map.put("old_password", Md5Utils.md5(oldPassword));
        map.put("password", Md5Utils.md5(newPassword));
        map.put("confirm_password", Md5Utils.md5(confirmPassword));

        Observable<BaseEntity<Object>> entityResult = ApiClient.getApiService(this).changePassword(map);

        LoadingView loadingView = this.view.getLoadingView();
        Scheduler c2 = Schedulers.io();
        entityResult.subscribeOn(c2)
                .unsubscribeOn(c2)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, Object data) {
                // Only the success flag is checked; the response body may be null and is ignored.
                if (success) {
                    view.onInvoiceSuccess();
                }
            }
        });
    }
}
