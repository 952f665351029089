/*
 * Closes the order detail screen when its view is clicked, returning to whichever screen lies
 * below it on the back stack.
 */
package app.ui.listener;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderDetailFinishListener implements View.OnClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailFinishListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // No result is set before finishing, so a caller waiting for one receives RESULT_CANCELED.
        activity.finish();
    }
}
