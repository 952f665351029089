/*
 * Feeds paged results into the leave-application list's adapter. onLoaded adds a page after the
 * existing items, onAppended replaces the whole list, and onStatus stores a footer status; each
 * one then redraws the whole adapter. All three throw if the activity's adapter is not yet
 * assigned.
 */
package app.ui.listener;

import java.util.List;

import app.ui.adapter.LeaveApplyAdapter;
import app.util2.PageCallback;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyLeaveApplyActivity;

public final class LeaveApplyDataListener implements PageCallback {

    public final MyLeaveApplyActivity activity;

    @Override
    public void onLoaded(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        LeaveApplyAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myleaveApplyAdapter");
        }
        // Items are added after the existing ones, so 10 shown plus a page of 10 gives 20.
        adapter.leaveApplies.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        LeaveApplyAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myleaveApplyAdapter");
        }
        // Replaces the current items
        adapter.leaveApplies.clear();
        adapter.leaveApplies.addAll(dataList);
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int status) {
        LeaveApplyAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myleaveApplyAdapter");
        }
        // The status value is stored as given and only acted on by the adapter when it rebinds its
        // footer.
        adapter.footerStatus = status;
        adapter.notifyDataSetChanged();
    }

    public LeaveApplyDataListener(MyLeaveApplyActivity activity) {
        this.activity = activity;
    }
}
