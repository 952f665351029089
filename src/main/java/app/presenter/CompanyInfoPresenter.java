/*
 * Fetches a company's introduction text by id and reports it to the bound CompanyInfoFragment on
 * the main thread through onToastShown, together with a success flag.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.ToastPresenter;
import app.ui.contract.ToastView;
import app.ui.fragment.CompanyInfoFragment;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.entity.Company;

/**
 * 公司介绍
 */
public final class CompanyInfoPresenter implements ToastView {
    public final ToastPresenter view;

    /**
     * The view must be a CompanyInfoFragment, or the cast fails.
     */
    public CompanyInfoPresenter(ToastPresenter mView) {
        this.view = mView;
        ((CompanyInfoFragment) view).setPresenter(this);
    }

    @Override
    public void showToast( String id) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        AppUtils.putAppParams(params, "user_id", "token", "company_id", id);
        ApiClient.getService(this)
                .getCompanyInfo(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Company>(this.view.getLoadingView(), false, true) {
                    @Override
                    public void onResult(boolean ok, Company data) {
                         if(ok) {
                             // A successful call always yields a non-null string: a null body or a
                             // null introduction becomes the empty string, so the view can show
                             // the text without null checks.
                             String intro = data == null?"":data.getIntroduction();
                             if(intro == null) {
                                 intro = "";
                             }

                             view.onToastShown(true, intro);
                         } else {
                             // On failure the view still gets a callback, with false and an empty
                             // text.
                             view.onToastShown(false, "");
                         }

                    }
                });

    }


}
