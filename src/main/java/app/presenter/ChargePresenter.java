/*
 * Starts a balance top-up for the screen this presenter is bound to. The constructor registers the
 * presenter on the ChargeActivity, and showPlayUrl sends the charge request on the io scheduler
 * and passes the pay result back through view.onPayResult on the main thread.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.VideoPlayPresenter;
import app.ui.contract.VideoPlayView;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.entity.PayResultPojo;
import vip.zhikujiaoyu.edu.ui.activity.ChargeActivity;

public final class ChargePresenter implements VideoPlayView{
    public final VideoPlayPresenter view;

    /**
     * The view must be a ChargeActivity, or the cast throws ClassCastException before setPresenter
     * runs.
     */
    public ChargePresenter( VideoPlayPresenter mView) {
        this.view = mView;
        ((ChargeActivity) view).setPresenter(this);
    }

    @Override

        public void showPlayUrl( String payMethod,  String amount) {

            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            AppUtils.putAppParams(params, "user_id","token","amount", amount);
            params.put("pay_method", payMethod);
            ApiClient.getService(this)
                    .chargeBalance(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<PayResultPojo>(this.view.getLoadingView(), true, false) {
                        @Override
                        public void onResult(boolean ok, PayResultPojo data) {
                            // A failed call or a null body skips the callback, so the view gets no
                            // pay result at all.
                            if (ok && data != null) {
                                view.onPayResult(data);
                            }
                        }
                    });

    }
}
