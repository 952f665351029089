/*
 * Reacts to any broadcast by telling the live fragment's presenter to show its empty-history
 * state, and throws if that presenter was never set.
 */
package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract.LiveHistoryView;
import app.ui.fragment.LiveFragment;

public final class LiveHistoryBroadcastReceiver extends BroadcastReceiver {
    public final /* synthetic */ LiveFragment fragment;

    public LiveHistoryBroadcastReceiver(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Read when the broadcast arrives rather than when the receiver is built, so a presenter
        // assigned after construction is still used.
        LiveHistoryView presenter = fragment.mPresenter;
        if (presenter != null) {
            presenter.showHistoryEmpty();
        } else {
            // A null presenter means it was never assigned, so this throws instead of ignoring the
            // broadcast.
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
