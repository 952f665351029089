/*
 * Load-more callback for the paged sign record list. On each load-more request it calls the same
 * presenter method, showEmptySignRecords, that the refresh callback uses.
 */
package app.ui.listener;

import app.ui.contract.MySignRecordView;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;

public final class SignRecordRefreshObserver implements PagedListController.LoadMoreCallback {
    public final MySignRecordActivity activity;

    public SignRecordRefreshObserver(MySignRecordActivity mySignRecordActivity) {
        this.activity = mySignRecordActivity;
    }

    @Override // PagedListController.LoadMoreCallback
    public void onLoadMore() {
        MySignRecordView mySignRecordView = this.activity.presenter;
        mySignRecordView.showEmptySignRecords();
    }
}
