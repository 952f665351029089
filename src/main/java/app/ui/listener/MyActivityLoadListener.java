/*
 * Handles load-more on the my activities screen by calling showEmptyActivities on its presenter.
 * The retry listener makes the same call on refresh.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.MyActivityActivity;

/**
 * 我的活动页面的加载更多回调
 */
public final class MyActivityLoadListener implements PagedListController.LoadMoreCallback {
    public final MyActivityActivity activity;

    public MyActivityLoadListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.showEmptyActivities();
    }
}
