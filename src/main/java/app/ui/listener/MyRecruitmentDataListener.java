/*
 * Feeds paged recruitment results into the adapter of the recruitment screen. onLoaded adds a page
 * to the existing records. onAppended ends any swipe refresh, toggles the empty view and, for a
 * non-empty list, replaces the records. onStatus stores the footer state. Each path reads the
 * activity's adapter and throws if it was never assigned, so the activity must create the adapter
 * before results arrive.
 */
package app.ui.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.RecruitmentAdapter;
import app.util2.PageCallback;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.MyRecruitmentActivity;
import android.view.View;

public final class MyRecruitmentDataListener implements PageCallback {
    public final MyRecruitmentActivity activity;

    public MyRecruitmentDataListener(MyRecruitmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        RecruitmentAdapter recruitmentAdapter = this.activity.adapter;
        if (recruitmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(list, "dataList");
        // Records are added without clearing, so they grow across calls: 10 existing records plus
        // a page of 10 gives 20.
        recruitmentAdapter.records.addAll(list);
        recruitmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        MyRecruitmentActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(list, "list");
        SwipeRefreshLayout sr_position = activity.findViewById(R.id.sr_position);
        // The refresh spinner is stopped before the empty check, so a pull-to-refresh ends whether
        // the new list is empty or not.
        if (sr_position.isRefreshing()) {
            ((SwipeRefreshLayout) activity.findViewById(R.id.sr_position)).setRefreshing(false);
        }
        // A non-empty list hides rl_empty. It then clears the records before
        // adding the new ones.
        if (!list.isEmpty()) {
            activity.findViewById(R.id.rl_empty).setVisibility(View.GONE);
            RecruitmentAdapter recruitmentAdapter = activity.adapter;
            if (recruitmentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(list, "dataList");
            // Clearing before addAll makes the adapter hold exactly the new list: 20 old records
            // and 10 new ones leave 10.
            recruitmentAdapter.records.clear();
            Intrinsics.checkNotNullParameter(list, "dataList");
            recruitmentAdapter.records.addAll(list);
            recruitmentAdapter.notifyDataSetChanged();
            return;
        }
        // An empty list shows rl_empty. The old records are left in the
        // adapter.
        activity.findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onStatus(int status) {
        RecruitmentAdapter recruitmentAdapter = this.activity.adapter;
        if (recruitmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // notifyDataSetChanged rebinds every row, not only the footer, so the new footerStatus is
        // shown.
        recruitmentAdapter.footerStatus = status;
        recruitmentAdapter.notifyDataSetChanged();
    }
}
