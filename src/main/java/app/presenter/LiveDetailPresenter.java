package app.presenter;

import java.util.LinkedHashMap;

import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.SharePresenter;
import app.ui.contract.ShareView;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.entity.LiveDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

/**
 * Loads the details of a live session for sharing.
 */
public final class LiveDetailPresenter implements ShareView {
    public final SharePresenter view;

    public LiveDetailPresenter(SharePresenter mView) {
        h.q.c.j_2.f(mView, "mView");
        this.view = mView;
        ((LiveDetailActivity) mView).bindPresenter(this);
    }

    @Override
    public void showShareUrl(String liveId) {
        // Returns without a request when liveId is null or fails the h.v.e_2.o check; the view
        // then gets no callback at all.
        if (liveId == null || h.v.e_2.o(liveId)) {
            return;
        }
        LinkedHashMap<String, String> paramMap = new LinkedHashMap<>();
        App placeholder = App.placeholder;
        f.b.a.a.a.J(paramMap, "user_id", "token", "live_id", liveId);
        h.q.c.j_2.f(this, "this");
        g.a.d_2<BaseEntity<LiveDetailPojo>> liveDetail = d.w.s.B0(this).getLiveDetail(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<LiveDetailPojo>> observable = liveDetail.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, true) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                LiveDetailPojo responsePojo = (LiveDetailPojo) data;
                // Failure or an empty body leaves the view without onShareDetail.
                if (isSuccess && responsePojo != null) {
                    LiveDetailPresenter.this.view.onShareDetail(responsePojo);
                }
            }
        });
    }
}
