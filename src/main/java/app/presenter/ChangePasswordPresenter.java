package app.presenter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.LoadingView;
import app.ui.contract.InvoicePresenter;
import app.ui.contract.InvoiceView;
import app.network2.BaseObserver;
import app.util2.Md5Utils;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.ChangePasswordActivity;

public final class ChangePasswordPresenter implements InvoiceView {

    public final InvoicePresenter view;

    public ChangePasswordPresenter(InvoicePresenter mView) {
        this.view = mView;
        ((ChangePasswordActivity) mView).setPresenter(this);
    }

    @Override
    public void showInvoiceResult(String oldPassword,
                                  String newPassword,
                                  String confirmPassword) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("user_id", App.getInstance().getUserId());
        map.put("old_password", Md5Utils.md5(oldPassword));
        map.put("password", Md5Utils.md5(newPassword));
        map.put("confirm_password", Md5Utils.md5(confirmPassword));

        g.a.d_2<BaseEntity<Object>> entityResult = d.w.s.B0(this).changePassword(map);

        LoadingView loadingView = this.view.getLoadingView();
        g.a.g_2 c2 = g.a.n.a.b;
        entityResult.f(c2)
                .g(c2)
                .d(g.a.i.a.a.a()).a(new BaseObserver<Object>(loadingView, true, true) {
            @Override
            public void onResult(boolean success, Object data) {
                if (success) {
                    view.onInvoiceSuccess();
                }
            }
        });
    }
}
