/*
 * Click handler on the live detail screen that opens the contact screen through
 * ContactActivity.start, passing the live detail activity as the starting context.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailContactListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public LiveDetailContactListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveDetailActivity mine = activity;
        // A null activity stops the click with NullPointerException.
        Intrinsics.checkNotNullParameter(mine, "this$0");
        ContactActivity.start(mine);
    }
}
