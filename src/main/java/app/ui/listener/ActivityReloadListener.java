/*
 * Bridges the paged list's load-more callback to the activity: each load-more request only tells
 * the activity's presenter to hide its loading indicator.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

public final class ActivityReloadListener implements PagedListController.LoadMoreCallback {

  public final ActivityActivity activity;

  public ActivityReloadListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.presenter.hideLoading();
  }
}
