package app.presenter;

import com.google.gson.JsonObject;

import java.util.Map;

import app.network2.BaseObserver;
import app.base.LoadingView;
import app.ui.contract.ActivityBasicPresenter;
import app.ui.contract.ActivityBasicView;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.ActivityBasicPojo;
import vip.zhikujiaoyu.edu.entity.BaseEntity;
import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity;

/**
 * Loads the basic signup data for an activity and submits the signup form.
 */
public final class SignUpPresenter implements ActivityBasicView {
    public final ActivityBasicPresenter view;

    public SignUpPresenter(ActivityBasicPresenter mView) {
        h.q.c.j_2.f(mView, "mView");
        this.view = mView;
        ((SignUpActivity) mView).setPresenter(this);
    }

    @Override
    public void showBasicDetail(String activityId, Map<String, String> paramMap) {
        h.q.c.j_2.f(paramMap, "paramMap");
        // Checked before any write, so a rejected id leaves the caller's map untouched and sends
        // nothing.
        if (activityId == null || h.v.e_2.o(activityId)) {
            return;
        }
        App placeholder = App.placeholder;
        // Writes into the caller's map, replacing any existing user_id, token or activity_id.
        paramMap.put("user_id", App.getInstance().getCode01());
        paramMap.put("token", App.getInstance().getCode04());
        paramMap.put("activity_id", activityId);
        h.q.c.j_2.f(this, "this");
        g.a.d_2<BaseEntity<JsonObject>> request = d.w.s.B0(this).submitActivityForm(paramMap);
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<JsonObject>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                // onBasicEmpty is called only on success; a failed submission gives the view no
                // callback.
                if (isSuccess) {
                    SignUpPresenter.this.view.onBasicEmpty();
                }
            }
        });
    }

    @Override
    public void getBasicData() {
        h.q.c.j_2.f(this, "this");
        g.a.d_2<BaseEntity<ActivityBasicPojo>> request = d.w.s.B0(this).activityBasicData();
        g.a.g_2 scheduler = g.a.n.a.b;
        g.a.d_2<BaseEntity<ActivityBasicPojo>> observable = request.f(scheduler).g(scheduler).d(g.a.i.a.a.a());
        LoadingView loadingView = this.view.getLoadingView();
        observable.a(new BaseObserver(loadingView, true, false) {
            @Override
            public void onResult(boolean isSuccess, Object data) {
                ActivityBasicPojo responsePojo = (ActivityBasicPojo) data;
                // Failure or an empty body leaves the view without onBasicDetail.
                if (isSuccess && responsePojo != null) {
                    SignUpPresenter.this.view.onBasicDetail(responsePojo);
                }
            }
        });
    }
}
