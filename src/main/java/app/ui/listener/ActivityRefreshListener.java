/*
 * Bridges the paged list's refresh callback to the activity: each refresh only tells the
 * activity's presenter to hide its loading indicator.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

public final class ActivityRefreshListener implements PagedListController.RefreshCallback {

  public final ActivityActivity activity;

  public ActivityRefreshListener(ActivityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.presenter.hideLoading();
  }
}
