/*
 * Reloads the live detail when a pay-success broadcast arrives, by asking the owning activity's
 * presenter to load the same info string again, unless the intent carries is_jump set to true.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract.ShareView;

public final class LiveDetailBroadcastReceiver extends BroadcastReceiver {
    public final LiveDetailActivity this$0;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing is_jump extra counts as false, so a plain broadcast triggers the reload.
        if (!intent.getBooleanExtra("is_jump", false)) {
            LiveDetailActivity activity = this.this$0;
            ShareView presenter = activity.mPresenter;
            presenter.loadDetail(activity.liveInfo);
        }

    }

    public LiveDetailBroadcastReceiver(LiveDetailActivity activity) {
        super();
        this.this$0 = activity;
    }
}
