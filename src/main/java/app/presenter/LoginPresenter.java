/*
 * Sends the login request and, when it succeeds, stores the returned token, user id, account,
 * basic lookup lists and filter selections. showLoginError builds a form map from the account, an
 * MD5 hex digest of the password and two device fields. It sends the map through the api service
 * and passes the response through LoginEntityMapper and then LoginUserFilter on the io scheduler.
 * The result is handled on the main thread. checkAndSaveUserInfo writes into the App's UserCache,
 * its store and the "sbinfo" shared preferences. If the request fails or any part of the response
 * is missing, code04 is cleared and the view gets onLoginStart instead of onLoginSuccess.
 */
package app.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.Charsets;

import app.UserCache;
import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.LoginView;
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BasicDataPojo;
import vip.zhikujiaoyu.edu.entity.FilterPojo;
import vip.zhikujiaoyu.edu.entity.LoginPojo;
import vip.zhikujiaoyu.edu.entity.UserInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.LoginActivity;

public final class LoginPresenter implements LoginView {

    public static final String TAG = "f0";

    /**
     * Receives every callback from this presenter; the constructor also casts it to LoginActivity.
     */
    public final app.ui.contract.LoginPresenter view;

    /**
     * The cast throws ClassCastException unless the view is a LoginActivity, so only that activity
     * can build this presenter.
     */
    public LoginPresenter(@NonNull app.ui.contract.LoginPresenter view) {
        this.view = view;
        ((LoginActivity) view).setPresenter(this);
    }

    @Override
    public void showLoginError(@NonNull String account, @NonNull String password) {
        // 请求网络登录
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", account);
        // 密码以 MD5 的十六进制小写形式提交
        String passwordHash;
        try {
            // The password is never sent as typed; only its digest goes into the map.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(password.getBytes(Charsets.UTF_8));
            StringBuffer buffer = new StringBuffer();
            for (byte value : hash) {
                // Masking with 0xff turns the signed byte into 0..255, so byte -1 gives "ff"
                // rather than "ffffffff".
                String hex = Integer.toHexString(value & 0xff);
                // Values below 16 are left-padded, e.g. 0x0a gives "a" and then "0a", so each of
                // the 16 digest bytes adds exactly two characters and the result is 32 characters
                // long.
                if (hex.length() < 2) {
                    hex = "0" + hex;
                }
                buffer.append(hex);
            }
            passwordHash = buffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, the request still goes out with an empty password field.
            passwordHash = "";
        }
        map.put("password", passwordHash);
        map.put("device_type", "android");
        AppUtils.getBuildFingerprint();
        // device_code carries the platform build fingerprint string.
        map.put("device_code", Build.FINGERPRINT);
        // The network call and the two transforms run on the io scheduler, and onResult runs on
        // the main thread, so it can touch the view directly.
        getApiService().login(map)
                .map(LoginEntityMapper.INSTANCE)
                .flatMap(new LoginUserFilter(this))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginPojo>(view.getLoadingView(), true, false) {
                    @Override
                    public void onResult(boolean success, @Nullable LoginPojo pojo) {
                        if (success) {
                            // The body may be null even on success, so each part is read with a
                            // null guard; checkAndSaveUserInfo then returns false if any part is
                            // null.
                            UserInfoPojo info = pojo == null ? null : pojo.getInfo();
                            FilterPojo filter = pojo == null ? null : pojo.getFilter();
                            BasicDataPojo basic = pojo == null ? null : pojo.getBasic();
                            boolean result = checkAndSaveUserInfo(account, info, basic, filter);
                            if (result) {
                                view.onLoginSuccess();
                            } else {
                                // code04 holds the token set in checkAndSaveUserInfo; clearing it
                                // means no token is kept when the login does not finish.
                                App.getInstance().setCode04("");
                                view.onLoginStart();
                            }
                        } else {
                            App.getInstance().setCode04("");
                            view.onLoginStart();
                        }
                    }
                });
    }

    /**
     * Returns true only when info, basic and filter are all non-null, and writes nothing
     * otherwise. Each value is set on a UserCache field and also stored under a codeNN key in its
     * store.
     */
    private boolean checkAndSaveUserInfo(@NonNull String account, @Nullable UserInfoPojo info, @Nullable BasicDataPojo basic, @Nullable FilterPojo filter) {
        // 构建个人信息
        boolean result = null != info && null != basic && null != filter;
        if (result) {
            // info
            String token = info.getToken();
            // A null token is stored as an empty string, so code04 is never set to null here.
            if (token == null) {
                token = "";
            }
            UserInfoPojo.User user = info.getUser();
            // When user is null, String.valueOf receives a null Object and yields the four-letter
            // text "null" rather than null.
            String id = String.valueOf(null != user ? user.getId() : null);
            App app = App.getInstance();
            app.setCode04(token);
            UserCache userCache = app.getUserCache();
            userCache.userId = id;
            userCache.getStore().put("code01", id);
            UserCache accountCache = app.getUserCache();
            accountCache.account = account;
            accountCache.getStore().put("code05", account);
            // basic
            UserCache basicCache = App.getInstance().getUserCache();
            basicCache.subjects = basic.getSubject();
            // The store keeps each list as Gson JSON text, while the cache field keeps the list
            // object itself.
            basicCache.getStore().put("code07", new Gson().toJson(basicCache.subjects));
            basicCache.examTypes = basic.getExamType();
            basicCache.getStore().put("code09", new Gson().toJson(basicCache.examTypes));
            basicCache.grades = basic.getGrade();
            basicCache.getStore().put("code08", new Gson().toJson(basicCache.grades));
            basicCache.provinces = basic.getProvince();
            basicCache.getStore().put("code10", new Gson().toJson(basicCache.provinces));
            basicCache.smallSubjects = basic.getSmallSubject();
            basicCache.getStore().put("code11", new Gson().toJson(basicCache.smallSubjects));
            // filter
            FilterPojo.ActionValue value = filter.getActionValue();
            Context context = view.getContext();
            String kaoshiCode = value == null ? null : value.getExamTypeKey();
            String kaoshiName = value == null ? null : value.getExamTypeValue();
            String xueduanCode = value == null ? null : value.getGradeKey();
            String xueduanName = value == null ? null : value.getGradeValue();
            String xuekeCode = value == null ? null : value.getSubjectKey();
            String xuekeName = value == null ? null : value.getSubjectValue();
            String countyCode = value == null ? null : value.getCountyKey();
            String countyName = value == null ? null : value.getCountyValue();
            String cityCode = value == null ? null : value.getCityKey();
            String cityName = value == null ? null : value.getCityValue();
            String provinceCode = value == null ? null : value.getProvinceKey();
            String provinceName = value == null ? null : value.getProvinceValue();
            // The twelve code/name pairs are written with a single editor, so they are saved
            // together by the one apply call.
            SharedPreferences sharedPreferences = context.getSharedPreferences("sbinfo", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("kaoshiCode", kaoshiCode);
            editor.putString("kaoshiName", kaoshiName);
            editor.putString("xueduanCode", xueduanCode);
            editor.putString("xueduanName", xueduanName);
            editor.putString("xuekeCode", xuekeCode);
            editor.putString("xuekeName", xuekeName);
            editor.putString("countyCode", countyCode);
            editor.putString("countyName", countyName);
            editor.putString("cityCode", cityCode);
            editor.putString("cityName", cityName);
            editor.putString("provinceCode", provinceCode);
            editor.putString("provinceName", provinceName);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so reads right after this see the new values.
            editor.apply();
        }
        return result;
    }

    @Override
    public boolean isRememberChecked() {
        App.getInstance().getCode05();
        App.getInstance().getCode04();
        return false;
    }

    /**
     * Passes this presenter to ApiClient each time it is called.
     */
    public ApiService getApiService() {
        // 获取网络请求服务
        return ApiClient.getApiService(this);
    }
}
