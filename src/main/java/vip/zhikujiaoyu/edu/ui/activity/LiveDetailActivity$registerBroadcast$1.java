package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import h.q.c.j_2;

import app.ui.contract.ShareView;

/**
 * Reloads the live detail after a pay-success broadcast, unless "is_jump" is true. A missing extra
 * counts as false, so the reload happens.
 */
public final class LiveDetailActivity$registerBroadcast$1 extends BroadcastReceiver {
    public final LiveDetailActivity this$0;

    @Override
    public void onReceive(Context context, Intent intent) {
        j_2.f(context, "context");
        j_2.f(intent, "intent");
        if (!intent.getBooleanExtra("is_jump", false)) {
            LiveDetailActivity activity = this.this$0;
            ShareView presenter = activity.mPresenter;
            presenter.loadDetail(activity.liveInfo);
        }

    }

    public LiveDetailActivity$registerBroadcast$1(LiveDetailActivity activity) {
        super();
        this.this$0 = activity;
    }
}
