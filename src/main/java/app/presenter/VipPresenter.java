/*
 * Loads VIP membership info and submits VIP charges for the view. showPayStatus fires the profile
 * and VIP-info requests together and zips them through MyInfoVipMerger. The view then gets one
 * VipInfoPojo carrying the user's avatar, VIP number, nickname and balance. showPayDetail sends a
 * charge and passes the payment result to the view. Both run the network work on the IO scheduler
 * and deliver on the main thread, and only successful, non-null results reach the view. The
 * constructor casts the view to VipActivity to register itself.
 */
package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.network2.BaseObserver;
import app.ui.contract.PayPresenter;
import app.ui.contract.PayView;

import app.network2.ApiClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.text.StringsKt;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.api.ApiService;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.MyInfoPojo;
import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;
import vip.zhikujiaoyu.edu.ui.activity.VipActivity;

public final class VipPresenter implements PayView {

    public final PayPresenter mView;

    public VipPresenter(final PayPresenter mView) {
        this.mView = mView;
        ((VipActivity) mView).setPresenter(this);
    }

    @Override
    public void showPayStatus(String vipId) {
        // A null or blank vipId sends neither request.
        if (vipId == null || StringsKt.isBlank(vipId)) return;
        Map<String, String> params = new LinkedHashMap<>();
        /*添加基础参数(user_id&token)*/
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        Observable<BaseEntity<MyInfoPojo>> myInfo = getApiService().getMyInfo(params);

        // A second map is needed because only the VIP-info request takes vip_id; the profile
        // request gets the user id and token alone.
        LinkedHashMap<String, String> params1 = new LinkedHashMap<>();
        params1.put("user_id", App.getInstance().getUserId());
        params1.put("token", App.getInstance().getToken());
        params1.put("vip_id", vipId);
        Observable<BaseEntity<VipInfoPojo>> vipInfo = getApiService().getVipInfo(params1);

        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)*/
        final Observable<BaseEntity<VipInfoPojo>> net =
                Observable.zip(myInfo, vipInfo, MyInfoVipMerger.INSTANCE)
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<VipInfoPojo>(loadingView, true, true) {

            @Override
            public void onResult(boolean success, VipInfoPojo data) {
                if (success && data != null) {
                    mView.onVipInfo(data);
                }
            }
        });
    }

    /**
     * Asks ApiClient on each call; nothing is cached in this class.
     */
    public ApiService getApiService() {
        return ApiClient.getApiService(this);
    }

    @Override
    public void showPayDetail(String vipId,
                              String payMethod,
                              String month,
                              String price) {
        // Only vipId, month and price are required; payMethod is put into the map as given, null
        // included.
        if (vipId == null || month == null || price == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());
        params.put("vip_id", vipId);
        params.put("pay_method", payMethod);
        params.put("month", month);
        params.put("price", price);
        ApiService api = getApiService();
        Observable<BaseEntity<PayResultPojo>> observable = api.chargeVip(params);
        /*",请求规范:请求调度器(IO),结果回调调度器(MAIN)"*/
        final Observable<BaseEntity<PayResultPojo>> net =
                observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        /*",请求loading:订阅之前*/
        final LoadingView loadingView = mView.getLoadingView();
        net.subscribe(new BaseObserver<PayResultPojo>(loadingView, true, true) {

            @Override
            public void onResult(boolean success, PayResultPojo data) {
                // A failed charge or a null body makes no call on the view from here.
                if (success && data != null) {
                    mView.onPayResult(data);
                }
            }
        });
    }
}
