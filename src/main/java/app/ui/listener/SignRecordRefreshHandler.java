/*
 * Refresh callback for the paged sign record list that asks the activity's presenter to show empty
 * sign records. The presenter is read from the activity on each refresh.
 */
package app.ui.listener;

import app.ui.contract.MySignRecordView;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;

public final class SignRecordRefreshHandler implements PagedListController.RefreshCallback {
    public final MySignRecordActivity activity;

    public SignRecordRefreshHandler(MySignRecordActivity mySignRecordActivity) {
        this.activity = mySignRecordActivity;
    }

    @Override // PagedListController.RefreshCallback
    public void onRefresh() {
        MySignRecordView mySignRecordView = this.activity.presenter;
        mySignRecordView.showEmptySignRecords();
    }
}
