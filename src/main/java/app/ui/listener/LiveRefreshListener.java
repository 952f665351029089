/*
 * On click, asks the live-room presenter to show the title for the activity's current live id.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.contract.LiveRoomView;
import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

public final class LiveRefreshListener implements View.OnClickListener {
    public final LiveActivity activity;

    @Override
    public final void onClick(View v) {
        LiveRoomView presenter = this.activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // liveId is read at click time, so a changed id on the activity is picked up without
        // rebuilding the listener.
        presenter.showLiveTitle(this.activity.liveId);
    }

    public LiveRefreshListener(LiveActivity activity) {
        this.activity = activity;
    }
}
