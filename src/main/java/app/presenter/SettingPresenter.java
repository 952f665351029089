/*
 * Presenter for the settings screen, with two requests. showStart fetches the server's version
 * info and compares it with the installed app's version code. showDone sends a logout with device
 * details and clears the value held by getCode04 on success. Both run on the IO scheduler and
 * report to the view on the main thread. The view must be a SettingActivity.
 */
package app.presenter;

import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.TaskPresenter;
import app.ui.contract.TaskView;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.VersionInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final class SettingPresenter implements TaskView {
    /**
     * Supplies the context and loading view and receives the version and logout callbacks.
     */
    public TaskPresenter view;

    public SettingPresenter(TaskPresenter mView) {
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.view = mView;
        ((SettingActivity) mView).setPresenter(this);
    }

    /**
     * Despite its name, this performs the version check.
     */
    @Override
    public void showStart() {
        Intrinsics.checkNotNullParameter(this, "this");
        Observable<BaseEntity<VersionInfoPojo>> versionInfo = ApiClient.getApiService(this).getVersionInfo();
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<VersionInfoPojo>> observable = versionInfo.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        // Both flags are false here, unlike the logout call below.
        observable.subscribe(new BaseObserver(loadingView, false, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                VersionInfoPojo responsePojo = (VersionInfoPojo) data;
                if (isSuccess && responsePojo != null) {
                    long lClient = AppUtils.getVersionCode(SettingPresenter.this.view.getContext());
                    VersionInfoPojo.Version version = responsePojo.getVersion();
                    // A missing version or version code leaves the target at 0, so no update is
                    // reported unless the client code is below 0.
                    long lTarget = 0L;
                    if (version != null) {
                        Long versionCode = version.getVersionCode();
                        if (versionCode != null) {
                            lTarget = versionCode;
                        }
                    }
                    VersionInfoPojo.Version version2 = responsePojo.getVersion();
                    String versionName;
                    // A missing version name becomes "", so onSubmit never gets null.
                    if (version2 == null || (versionName = version2.getVersionName()) == null) {
                        versionName = "";
                    }
                    // a newer version exists on the server
                    if (lTarget > lClient) {
                        SettingPresenter.this.view.onSubmit(versionName);
                    } else {
                        SettingPresenter.this.view.onLatestVersion();
                    }
                }
            }
        });
    }

    /**
     * Despite its name, this sends the logout request.
     */
    @Override
    public void showDone() {
        HashMap<String, String> hashMap = new HashMap<>();
        App placeholder = App.placeholder;
        String userId = App.getInstance().getCode01();
        String token = App.getInstance().getCode04();
        hashMap.put("user_id", userId);
        hashMap.put("token", token);
        hashMap.put("device_type", "android");
        AppUtils.ensureInstance();
        // The device fingerprint is sent as device_code, next to the fixed device_type android.
        hashMap.put("device_code", Build.FINGERPRINT);
        Intrinsics.checkNotNullParameter(this, "this");
        Observable<BaseEntity<Object>> request = ApiClient.getApiService(this).logout(hashMap);
        Scheduler scheduler = Schedulers.io();
        Observable<BaseEntity<Object>> observable = request.subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        LoadingView loadingView = this.view.getLoadingView();
        observable.subscribe(new BaseObserver<Object>(loadingView, true, true) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                // On failure nothing is cleared and the view gets no callback.
                if (isSuccess) {
                    // Clears the value read by getCode04, which every request here sends as token.
                    App.getInstance().setCode04("");
                    SettingPresenter.this.view.onRetry();
                }
            }
        });
    }
}
