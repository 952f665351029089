/*
 * Opens the learn screen for a course from the order detail screen. It passes the captured course
 * id together with the activity's orderId.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderDetailLearnListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final String courseId;

    public OrderDetailLearnListener(OrderDetailActivity activity, String courseId) {
        this.activity = activity;
        this.courseId = courseId;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity activity = this.activity;
        String courseId = this.courseId;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(courseId, "$courseId");
        // orderId is read from the activity at click time, not at construction, so the value
        // present when the user taps is the one sent.
        LearnActivity.start(activity, courseId, activity.orderId);
    }
}
