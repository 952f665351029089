/*
 * On refresh of the my activities list, calls showEmptyActivities on the screen's presenter, the
 * same call load-more makes for that screen.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.MyActivityActivity;

public final class MyActivityRetryListener implements PagedListController.RefreshCallback {
    public final MyActivityActivity activity;

    public MyActivityRetryListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.showEmptyActivities();
    }
}
