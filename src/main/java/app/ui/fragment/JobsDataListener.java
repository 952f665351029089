/*
 * Receives the paged results for the jobs list and writes them into JobsFragment's adapter, empty
 * view and refresh spinner.
 */
package app.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;

import app.ui.adapter.PositionAdapter2;
import app.util2.PageCallback;

public final class JobsDataListener implements PageCallback {

  public final JobsFragment fragment;

  public JobsDataListener(JobsFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Adds rows after the existing ones instead of replacing them.
   */
  @Override public void onLoaded(@NonNull List dataList) {
    fragment.jobsAdapter.appendPositions(dataList);
  }

  @Override public void onAppended(@NonNull List dataList) {
    SwipeRefreshLayout srJobs = fragment.srJobs;
    // Stops the spinner that loadData or a pull-to-refresh started, whichever list comes back.
    if (srJobs.isRefreshing()) {
      srJobs.setRefreshing(false);
    }

    if (dataList.isEmpty()) {
      fragment.rlEmpty.setVisibility(View.VISIBLE);
      // An empty result clears the old rows as well as showing the empty view, so no stale
      // positions stay on screen.
      fragment.jobsAdapter.setPositions(Collections.emptyList());
    } else {
      fragment.rlEmpty.setVisibility(View.GONE);
      fragment.jobsAdapter.setPositions(dataList);
    }
  }

  @Override public void onStatus(int status) {
    PositionAdapter2 jobsAdapter = fragment.jobsAdapter;
    // The status is stored as the adapter's footer flag, and the whole list is redrawn to show it.
    jobsAdapter.footerFlag = status;
    jobsAdapter.notifyDataSetChanged();
  }
}
