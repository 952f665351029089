/*
 * Handles the registration screen. showEditError asks the server to send a verification code to a
 * username, and RegisterCodeCallback reports the outcome as a toast. showEditForm registers an
 * account from the username, an MD5 hex hash of the password, the verification code, an optional
 * invitation code and the device fingerprint. The outcome goes to the view through onEditSaved.
 * Both methods do nothing when the username is blank, and registration also needs a non-blank
 * password. Requests run on the IO scheduler and report on the main thread.
 */
package app.presenter;

import android.os.Build;

import com.google.gson.JsonElement;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.BaseObserver;
import app.ui.contract.EditPresenter;
import app.ui.contract.EditView;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.ApiClient;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.UserInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.RegisterCodeActivity;

public final class RegisterPresenter2 implements EditView {

    public final EditPresenter view;

    public RegisterPresenter2(@NotNull EditPresenter mView) {
        // The view must be a RegisterCodeActivity, because it is cast to register this presenter.
        view = mView;
        ((RegisterCodeActivity) mView).setPresenter(this);
    }


    @Override
    public void showEditForm(@Nullable final String username, @Nullable final String password, @NotNull String verifyCode, @Nullable String invitationCode) {
        // A null or blank username or password sends nothing and gives the view no callback.
        if ((username == null || StringsKt.isBlank(username)) || (password == null || StringsKt.isBlank(password))) {
            /* no-op */
        } else {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("username", username);
            String md5Encode;
            try {
                MessageDigest instance = MessageDigest.getInstance("MD5");
                Charset charset = Charsets.UTF_8;
                // The password is hashed from its UTF-8 bytes into a 16-byte MD5 digest, which
                // becomes 32 lowercase hex characters below.
                byte[] digest = instance.digest(password.getBytes(charset));
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // The mask turns the signed byte into 0 to 255: byte -1 becomes 255, written
                    // "ff".
                    int i = b & 0xff;
                    String str = Integer.toHexString(i);
                    // Values below 16 give a single hex digit, so a leading zero keeps every byte
                    // at two characters: 0x0A becomes "a", then "0a".
                    if (str.length() < 2) {
                        str = Intrinsics.stringPlus("0", str);
                    }
                    sb.append(str);
                }
                md5Encode = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                // If the platform has no MD5, the password field is sent as an empty string.
                md5Encode = "";
            }
            map.put("password",md5Encode);
            map.put("verification_code", verifyCode);
            // recommender_code is sent only when an invitation code is given and not blank.
            if (invitationCode == null || StringsKt.isBlank(invitationCode)) {
                /* no-op */
            } else {
                map.put("recommender_code", invitationCode);
            }
            map.put("device_type", "android");
            AppUtils.getBuildFingerprint();
            // The device code is the platform's Build.FINGERPRINT string.
            map.put("device_code", Build.FINGERPRINT);

            Observable<BaseEntity<UserInfoPojo>> observable = ApiClient.getService(this).register(map);
            Scheduler ioScheduler = Schedulers.io();
            Observable<BaseEntity<UserInfoPojo>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
            pagedList.subscribe(new BaseObserver<UserInfoPojo>(view.getLoadingView(), true, false) {
                @Override
                public void onResult(boolean ok, UserInfoPojo data) {
                    // Success and failure both reach the view as the ok flag, and the user data is
                    // not passed on.
                    view.onEditSaved(ok);
                }
            });


        }
    }

    @Override
    public void showEditError(@Nullable String username) {
        //验证
        if (username == null || StringsKt.isBlank(username)) {
           // A missing or blank username sends no code request.
           return;
        }

        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", username);
        Observable<BaseEntity<JsonElement>> observable = ApiClient.getService(this).registerCode(map);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<JsonElement>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new RegisterCodeCallback(view.getLoadingView()));
    }

}
