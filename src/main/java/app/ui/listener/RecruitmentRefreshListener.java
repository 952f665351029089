/*
 * Refresh callback for the recruitment list: when the paged list controller signals a refresh, it
 * calls showEmptyRecruitments on the activity's presenter, which must already be assigned or the
 * intrinsic throws.
 */
package app.ui.listener;

import app.ui.contract.MyRecruitmentView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyRecruitmentActivity;

public final class RecruitmentRefreshListener implements PagedListController.RefreshCallback {

    public final MyRecruitmentActivity activity;

    @Override
    public void onRefresh() {
        MyRecruitmentView presenter = this.activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        presenter.showEmptyRecruitments();
    }

    public RecruitmentRefreshListener(MyRecruitmentActivity myRecruitmentActivity) {
        this.activity = myRecruitmentActivity;
    }
}
