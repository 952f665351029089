/*
 * Click handler on the live detail screen that starts order confirmation for the live item the
 * activity currently holds.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

/**
 * Listener to handle live detail order clicks.
 */
public final class LiveDetailOrderListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public LiveDetailOrderListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveDetailActivity mine = activity;
        Intrinsics.checkNotNullParameter(mine, "this$0");
        // Order type 2 is a fixed value, and liveInfo is read at click time, so the current item
        // is used.
        OrderConfirmActivity.start(mine, 2, mine.liveInfo);
    }
}
