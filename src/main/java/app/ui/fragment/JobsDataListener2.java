/*
 * Takes paging results for the jobs list and applies them to JobsFragment2's adapter, empty view
 * and refresh spinner. By its code, onAppended replaces the whole list and handles the empty case,
 * onLoaded adds a page to the end, and onStatus sets the footer state.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import app.ui.adapter.PositionAdapter2;

import kotlin.collections.EmptyList;

/**
 * 加载职位数据
 */
public final class JobsDataListener2 implements app.util2.PageCallback {
    public final JobsFragment2 fragment;

    public JobsDataListener2( JobsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(@NonNull List dataList) {
        PositionAdapter2 jobsAdapter = fragment.jobsAdapter;
        // Adds to the existing rows without touching the spinner or the empty view.
        jobsAdapter.appendPositions(dataList);

    }

    @Override
    public void onAppended(@NonNull List dataList) {
        JobsFragment2 fragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = fragment.srJobs;
        // The spinner stops first, whichever branch follows.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty result shows the empty view and sets the adapter to an empty list, so rows from
        // an earlier load don't remain under it.
        if (dataList.isEmpty()) {
            RelativeLayout relativeLayout = fragment.rlEmpty;
            relativeLayout.setVisibility(View.VISIBLE);
            PositionAdapter2 positionAdapter2 = fragment.jobsAdapter;
            positionAdapter2.setPositions((List) EmptyList.INSTANCE);
            return;
        }
        RelativeLayout relativeLayout2 = fragment.rlEmpty;
        relativeLayout2.setVisibility(View.GONE);
        PositionAdapter2 positionAdapter22 = fragment.jobsAdapter;
        positionAdapter22.setPositions(dataList);

    }

    @Override
    public void onStatus(int status_flag) {

        PositionAdapter2 jobsAdapter = fragment.jobsAdapter;
        // 更新列表底部状态
        jobsAdapter.footerFlag = status_flag;
        jobsAdapter.notifyDataSetChanged();

    }
}
