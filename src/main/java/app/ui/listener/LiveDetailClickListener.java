/*
 * Enters the live room from the live detail screen on each tap, passing the activity's liveInfo,
 * with null as the third argument, to LiveActivity.start.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailClickListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public LiveDetailClickListener(LiveDetailActivity liveDetailActivity) {
        this.activity = liveDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        LiveActivity.start(activity, activity.liveInfo, null);
    }
}
