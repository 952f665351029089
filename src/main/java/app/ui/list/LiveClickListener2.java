/*
 * On click, opens either a live session screen or its detail screen for a stored id, choosing by
 * an int captured at construction.
 */
package app.ui.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveClickListener2 implements View.OnClickListener {
    public final int liveType;
    public final LiveCourseViewHolder host;
    public final String liveId;

    public LiveClickListener2(int liveType, LiveCourseViewHolder liveCourseViewHolder, String id) {
        this.liveType = liveType;
        this.host = liveCourseViewHolder;
        this.liveId = id;
    }

    @Override
    public final void onClick(View view) {
        int mStatus = this.liveType;
        LiveCourseViewHolder host = this.host;
        String id = this.liveId;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // Only the value 1 opens LiveActivity, with null as its third argument; 0, 2 or any other
        // value opens the detail screen instead.
        if (mStatus == 1) {
            LiveActivity.start(host.context, id, null);
        } else {
            LiveDetailActivity.launch(host.context, id);
        }
    }

}
