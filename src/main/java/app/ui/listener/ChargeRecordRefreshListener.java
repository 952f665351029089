/*
 * Bridges the paged list controller's refresh callback to the charge-record presenter, so each
 * refresh calls showEmptyCharge on the activity's presenter field.
 */
package app.ui.listener;

import app.ui.contract.ChargeRecordView;
import app.util2.PagedListController;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ChargeRecordActivity;

public final class ChargeRecordRefreshListener implements PagedListController.RefreshCallback {
    public final ChargeRecordActivity activity;

    public ChargeRecordRefreshListener(ChargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ChargeRecordView presenter = this.activity.presenter;
        // If presenter is still unassigned this throws, and the exception message uses the name
        // mPresenter for it.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
            throw null;
        }
        presenter.showEmptyCharge();
    }
}
