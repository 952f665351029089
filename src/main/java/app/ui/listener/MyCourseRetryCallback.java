/*
 * Handles load-more on the my-course list by calling the presenter's showEmptyCourses, so loading
 * more and refreshing take the same path.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

public final class MyCourseRetryCallback implements PagedListController.LoadMoreCallback {
    public final MyCourseActivity activity;

    public MyCourseRetryCallback(MyCourseActivity myCourseActivity) {
        this.activity = myCourseActivity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.showEmptyCourses();
    }
}
