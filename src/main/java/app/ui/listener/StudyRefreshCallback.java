/*
 * Handles refresh on the study screen by asking its presenter, mPresenter, to run showEmptyStudy
 * each time the list is refreshed.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

public final class StudyRefreshCallback implements PagedListController.RefreshCallback {
    public final StudyActivity activity;

    public StudyRefreshCallback(StudyActivity studyActivity) {
        this.activity = studyActivity;
    }

    @Override
    public void onRefresh() {
        activity.mPresenter.showEmptyStudy();
    }
}
