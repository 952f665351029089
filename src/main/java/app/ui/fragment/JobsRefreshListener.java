/*
 * Handles pull-to-refresh on the jobs list by calling showEmpty on the fragment's presenter.
 */
package app.ui.fragment;

import app.util2.PagedListController;

public final class JobsRefreshListener implements PagedListController.RefreshCallback {

  public final JobsFragment fragment;

  public JobsRefreshListener(JobsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh() {
    fragment.mPresenter.showEmpty();
  }
}
