/*
 * Runs two server checks for the main screen. showUpToDate sends the stored code01 user id, the
 * code04 token and two device fields to checkLogin, and passes the success flag to the view
 * through onUpdateChecked. getVersionInfo fetches the latest release and compares its versionCode
 * with the installed one. It asks the view either to offer the update or to carry on through
 * onVersionLoaded. Both requests run on io and report on the main thread through BaseObserver. The
 * constructor hands this presenter to the view, which must be a MainActivity.
 */
package app.presenter;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.VersionPresenter;
import app.ui.contract.VersionView;
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.VersionInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.MainActivity;

public final class MainPresenter implements VersionView {

    public final VersionPresenter view;


    public MainPresenter(@NonNull VersionPresenter view) {
        this.view = view;
        ((MainActivity) view).setPresenter(this);
    }

    @Override
    public void showUpToDate() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getCode01());
        map.put("token", App.getInstance().getCode04());
        map.put("device_type", "android");
        AppUtils.getBuildFingerprint();
        map.put("device_code", Build.FINGERPRINT);
        ApiClient.getApiService(this).checkLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>(view.getLoadingView(), false, false) {
                    @Override
                    public void onResult(boolean success, @Nullable Object pojo) {
                        // The response body is ignored; only the success flag reaches the view.
                        view.onUpdateChecked(success);
                    }
                });
    }

    @Override
    public void getVersionInfo() {
        ApiClient.getApiService(this).getVersionInfo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<VersionInfoPojo>(view.getLoadingView(), false, false) {

                    @Override
                    public void onResult(boolean success, @Nullable VersionInfoPojo pojo) {
                        // When success is false the view gets no callback from this request.
                        if (success) {
                            if (null == pojo) {
                                // A null body is treated the same as an up-to-date version.
                                view.onVersionLoaded();
                            } else {
                                long currentVersionCode = AppUtils.getVersionCode(view.getContext());
                                // A missing version object or code counts as 0, so it is never
                                // newer than any installed code of 0 or more.
                                long versionCode = pojo.getVersion() == null ? 0 : pojo.getVersion().getVersionCode() == null ? 0 : pojo.getVersion().getVersionCode();
                                String versionName = pojo.getVersion() == null ? "" : pojo.getVersion().getVersionName() == null ? "" : pojo.getVersion().getVersionName();
                                // Only an isForce value of exactly 1 marks the update as forced;
                                // any other value, or a missing version, makes it optional.
                                boolean versionConstraint = (pojo.getVersion() == null ? 0 : pojo.getVersion().isForce()) == 1;
                                List<String> releaseNote = (pojo.getVersion() == null ? null : pojo.getVersion().getReleaseNote()) == null ? Collections.<String>emptyList() : pojo.getVersion().getReleaseNote();
                                StringBuilder stringBuilder = new StringBuilder();
                                // Each note is followed by a newline, e.g. ["a", "b"] becomes
                                // "a\nb\n", trailing newline included.
                                for (String tip : releaseNote) {
                                    stringBuilder.append(tip).append("\n");
                                }
                                // Only a strictly higher server code prompts; e.g. installed 12
                                // and server 13 calls onVersionInfo, while 13 and 13 calls
                                // onVersionLoaded.
                                if (currentVersionCode < versionCode) {
                                    view.onVersionInfo(versionConstraint, versionName, stringBuilder.toString());
                                } else {
                                    view.onVersionLoaded();
                                }
                            }
                        }
                    }
                });
    }
}
