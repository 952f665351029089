/*
 * Handles load-more for the jobs list: when the controller wants the next page, the fragment's
 * presenter is asked through showEmpty.
 */
package app.ui.fragment;

import app.util2.PagedListController;

public final class JobsLoadMoreListener implements PagedListController.LoadMoreCallback {

  public final JobsFragment fragment;

  public JobsLoadMoreListener(JobsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore() {
    fragment.mPresenter.showEmpty();
  }
}
