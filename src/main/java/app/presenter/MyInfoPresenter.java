/*
 * Fetches the signed-in user's profile, sending code01 as user_id and code04 as token, and reports
 * it through the view's onMyInfo. The constructor registers this presenter with the view, which
 * must be a MineFragment.
 */
package app.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.MyInfoView;
import app.ui.fragment.MineFragment;
import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.MyInfoPojo;

public final class MyInfoPresenter implements MyInfoView {

    public final app.ui.contract.MyInfoPresenter view;

    public MyInfoPresenter(@NonNull app.ui.contract.MyInfoPresenter view) {
        this.view = view;
        ((MineFragment) view).setPresenter(this);
    }

    @Override
    public void showMyInfoError() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getCode01());
        map.put("token", App.getInstance().getCode04());
        ApiClient.getApiService(this).getMyInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyInfoPojo>(view.getLoadingView(), false, false) {
                    @Override
                    public void onResult(boolean success, @Nullable MyInfoPojo pojo) {
                        // Success with a body gives onMyInfo(true, pojo). Failure or a null body
                        // gives onMyInfo(false, null), so the view never gets true together with a
                        // null pojo.
                        if (success && null != pojo) {
                            if (null != pojo) {
                                view.onMyInfo(true, pojo);
                            }
                        } else {
                            view.onMyInfo(false, null);
                        }
                    }
                });
    }
}
