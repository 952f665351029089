/*
 * Click handler that closes the live detail screen by finishing its activity.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailCloseListener implements View.OnClickListener {

    public final LiveDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public LiveDetailCloseListener(LiveDetailActivity liveDetailActivity) {
        this.activity = liveDetailActivity;
    }
}
