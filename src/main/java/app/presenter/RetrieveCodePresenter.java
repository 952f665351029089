/*
 * Requests a verification code for password recovery. The screen passes the mobile number to
 * showContent, which sends it as the username field to the same registerCode endpoint used by
 * registration. RetrieveCodeCallback shows a toast with the result. The constructor requires a
 * RetrieveCodeActivity view.
 */
package app.presenter;

import com.google.gson.JsonElement;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.contract.ArticlePresenter;
import app.ui.contract.ArticleView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.ApiClient;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.RetrieveCodeActivity;

public final class RetrieveCodePresenter implements ArticleView  {

    public final ArticlePresenter view;

    public RetrieveCodePresenter(@NotNull ArticlePresenter mView) {
        view = mView;
        ((RetrieveCodeActivity) mView).setPresenter(this);
    }

    @Override
    public void showContent(@Nullable String mobile) {
        //验证
        if (mobile == null || StringsKt.isBlank(mobile)) {
            // A null or blank mobile number sends nothing.
            return;
        }

        Map<String, String> map2 = new LinkedHashMap<>();
        map2.put("username", mobile);
        // The mobile number is sent under the key "username", as the endpoint expects.
        Observable<BaseEntity<JsonElement>> observable = ApiClient.getService(this).registerCode(map2);
        Scheduler ioScheduler = Schedulers.io();
        Observable<BaseEntity<JsonElement>> pagedList = observable.subscribeOn(ioScheduler).unsubscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        pagedList.subscribe(new RetrieveCodeCallback(this.view.getLoadingView()));

    }
}
