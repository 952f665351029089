/*
 * Passes the paged list's load-more request to the recruitment screen's presenter.
 */
package app.ui.listener;

import app.ui.contract.MyRecruitmentView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyRecruitmentActivity;

public final class MyRecruitmentRefreshListener implements PagedListController.LoadMoreCallback {
    public final MyRecruitmentActivity activity;

    public MyRecruitmentRefreshListener(MyRecruitmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The presenter must be assigned before the first load-more; otherwise this throws
        // UninitializedPropertyAccessException naming mPresenter.
        MyRecruitmentView myRecruitmentView = this.activity.presenter;
        if (myRecruitmentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        // Every load-more request ends in this one call, which carries no page number or offset.
        myRecruitmentView.showEmptyRecruitments();
    }
}
