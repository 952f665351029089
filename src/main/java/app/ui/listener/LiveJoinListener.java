/*
 * Click handler on the order detail screen that opens the live screen for the course id given at
 * construction.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class LiveJoinListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final String courseId;

    public LiveJoinListener(OrderDetailActivity orderDetailActivity, String str) {
        this.activity = orderDetailActivity;
        this.courseId = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderDetailActivity orderDetailActivity = this.activity;
        String str = this.courseId;
        // The third argument is passed as null, and how it is treated is up to LiveActivity.start.
        LiveActivity.start(orderDetailActivity, str, null);
    }
}
