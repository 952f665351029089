/*
 * Answers load-more requests on the charge record screen by calling showEmptyCharge on that
 * screen's presenter. No page number is passed from here.
 */
package app.ui.listener;

import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.ui.activity.ChargeRecordActivity;

/**
 * 充值记录页面的加载更多回调
 */
public final class ChargeRecordRefreshListener2 implements PagedListController.LoadMoreCallback {
    public final ChargeRecordActivity activity;

    public ChargeRecordRefreshListener2(ChargeRecordActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.presenter.showEmptyCharge();
    }
}
