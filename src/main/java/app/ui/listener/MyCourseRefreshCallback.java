/*
 * Handles pull-to-refresh on the my-course list by calling the presenter's showEmptyCourses, which
 * is the same call MyCourseRetryCallback makes on load-more.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

public final class MyCourseRefreshCallback implements PagedListController.RefreshCallback {
    public final MyCourseActivity activity;

    public MyCourseRefreshCallback(MyCourseActivity myCourseActivity) {
        this.activity = myCourseActivity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.showEmptyCourses();
    }
}
