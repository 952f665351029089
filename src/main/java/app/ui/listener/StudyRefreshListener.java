package app.ui.listener;

import app.ui.contract.StudyCourseView;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

public final class StudyRefreshListener implements PagedListController.LoadMoreCallback {
    public final StudyActivity activity;

    public StudyRefreshListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        StudyCourseView studyCourseView = activity.presenter;
        // The presenter must exist by the time load-more fires. A null presenter ends the call at
        // throw null.
        if (studyCourseView != null) {
            studyCourseView.showEmptyStudy();
        } else {
            h.q.c.j_2.m("mPresenter");
            throw null;
        }
    }
}
