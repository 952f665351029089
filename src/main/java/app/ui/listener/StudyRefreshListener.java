/*
 * Load-more callback for the study page that forwards each request for more rows to the
 * presenter's showEmptyStudy method.
 */
package app.ui.listener;

import app.ui.contract.StudyCourseView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

public final class StudyRefreshListener implements PagedListController.LoadMoreCallback {
    public final StudyActivity activity;

    public StudyRefreshListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        StudyCourseView studyCourseView = activity.mPresenter;
        if (studyCourseView != null) {
            studyCourseView.showEmptyStudy();
        } else {
            // An unset mPresenter throws UninitializedPropertyAccessException, and nothing more is
            // loaded.
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
    }
}
