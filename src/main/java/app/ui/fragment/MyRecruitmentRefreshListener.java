/*
 * Handles pull-to-refresh for JobsFragment2 by calling showEmpty on that fragment's presenter
 * field.
 */
package app.ui.fragment;

import app.util2.PagedListController;

public final class MyRecruitmentRefreshListener implements PagedListController.RefreshCallback {

  public final JobsFragment2 fragment;

  public MyRecruitmentRefreshListener(JobsFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.presenter.showEmpty();
  }
}
