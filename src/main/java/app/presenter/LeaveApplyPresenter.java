package app.presenter;

import java.util.Map;

import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.DataPresenter;
import app.ui.contract.DataView;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.LeaveApplyActivity;

/**
 * Sends a leave application along with the stored session values and reports the outcome to the
 * view.
 */
public final class LeaveApplyPresenter implements DataView {
    public final DataPresenter view;

    public LeaveApplyPresenter(DataPresenter mView) {
        h.q.c.j_2.f(mView, "mView");
        // The view must be a LeaveApplyActivity, or the cast on the next line throws.
        this.view = mView;
        ((LeaveApplyActivity) mView).setPresenter(this);
    }

    @Override
    public void showData(Map<String, String> paramMap) {
        h.q.c.j_2.f(paramMap, "paramMap");
        App placeholder = App.placeholder;
        // Writes into the caller's map, replacing any user_id or token it already held.
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        h.q.c.j_2.f(this, "this");
        g.a.d_2<BaseEntity<Object>> request = d.w.s.B0(this).submitLeaveApply(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        // work on the background scheduler, deliver the result on the main thread
        g.a.d_2<BaseEntity<Object>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver<Object>(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                // Called on failure too, so the view hears back in every case.
                LeaveApplyPresenter.this.view.onLoadFinished(isSuccess);
            }
        });
    }
}
