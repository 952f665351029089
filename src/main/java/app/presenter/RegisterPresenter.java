/*
 * Runs the first registration step. showExamInfo asks the server whether the account name passes
 * the register check, and only when it does, hands the account, password and invite code back to
 * the RegisterActivity through onExamInfo.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.ExamInfoPresenter;
import app.ui.contract.ExamInfoView;

import vip.zhikujiaoyu.edu.ui.activity.RegisterActivity;

/**
 * 报名
 */
public final class RegisterPresenter implements ExamInfoView {
    public final ExamInfoPresenter view;

     public RegisterPresenter( ExamInfoPresenter mView) {
        this.view = mView;
        ((RegisterActivity) view).setPresenter(this);
    }

    @Override

        public void showExamInfo(final String account,final  String password,final  String inviteCode) {
            Map<String, String> params = new LinkedHashMap();
            // Only the username is sent. In this step the password and invite code stay on the
            // device and are captured by the callback.
            params.put("username", account);
            ApiClient.getService(this)
                    .registerCheck(params)
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>(this.view.getLoadingView(), true, true) {
                        @Override
                        public void onResult(boolean ok, Object data) {
                            if (ok) {
                                // The three values go back unchanged, in the order received.
                                view.onExamInfo(account, password, inviteCode);
                            }
                        }
                    });

    }
}
