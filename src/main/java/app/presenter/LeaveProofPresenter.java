package app.presenter;

import com.google.gson.JsonObject;

import java.util.Map;

import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.ContractPresenter;
import app.ui.contract.ContractView;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveProofActivity;

/**
 * Requests the leave proof contract and passes the raw JSON answer to the view.
 */
public final class LeaveProofPresenter implements ContractView {
    public final ContractPresenter view;

    public LeaveProofPresenter(ContractPresenter mView) {
        h.q.c.j_2.f(mView, "mView");
        this.view = mView;
        ((LeaveProofActivity) mView).bindPresenter(this);
    }

    @Override
    public void downloadContract(Map<String, String> paramMap) {
        h.q.c.j_2.f(paramMap, "paramMap");
        App placeholder = App.placeholder;
        // Writes into the caller's map, replacing any user_id or token it already held.
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        h.q.c.j_2.f(this, "this");
        g.a.d_2<BaseEntity<JsonObject>> request = d.w.s.B0(this).downloadContract(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                JsonObject jsonObject = (JsonObject) data;
                // Failure is forwarded too, and jsonObject may be null, so the view has to check
                // isSuccess first.
                LeaveProofPresenter.this.view.onContractStatus(isSuccess, jsonObject);
            }
        });
    }
}
