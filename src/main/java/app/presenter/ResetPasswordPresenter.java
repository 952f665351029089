/*
 * Resets a user's password. The screen supplies the username, new password and verification code.
 * submitAccount sends the username unchanged, the password hashed with Md5Utils.md5, and the code
 * to the reset endpoint. On success it calls view.requestAccount. The constructor requires a
 * ResetPasswordActivity view and registers itself with it.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.AccountSubmitPresenter;
import app.ui.contract.AccountSubmitView;
import app.util2.Md5Utils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.network2.ApiClient;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.ResetPasswordActivity;

public final class ResetPasswordPresenter implements AccountSubmitView {
    public static final String TAG = "w0";
    public final AccountSubmitPresenter view;

    public ResetPasswordPresenter(@NotNull AccountSubmitPresenter mView) {
        view = mView;
        ((ResetPasswordActivity) mView).setPresenter(this);
    }

    @Override
    public void submitAccount(String username, @NotNull String password, @NotNull String verifyCode) {
        // Only a null username is rejected here; an empty or blank one is still sent.
        if (username == null) {
            return;
        }
        //验证
        Map<String, String> map = new LinkedHashMap<>();
        Intrinsics.stringPlus("md5Encode=", Md5Utils.md5(username));
        map.put("username", username);
        // Only the password is hashed before sending.
        map.put("password", Md5Utils.md5(password));
        map.put("verification_code", verifyCode);

        Observable<BaseEntity<Object>> observable = ApiClient.getService(this).resetPassword(map);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<Object>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new BaseObserver<Object>(view.getLoadingView(), true, true) {
            @Override
            public void onResult(boolean ok, Object data) {
                // Failure gives the view no callback.
                if (ok) {
                    view.requestAccount();
                }
            }
        });
    }

}
