/*
 * Loads the user's charge records page by page. showChargeRecords must run first to hand over the
 * PagedListController, because showEmptyCharge reads its loading flag, page counters and page size
 * and reports every result back to it. Calling showEmptyCharge before that dereferences a null
 * field. Each request runs on the io scheduler, and its result reaches the controller on the main
 * thread.
 */
package app.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.network2.ApiClient;
import app.network2.BaseObserver;
import app.ui.contract.ChargeRecordView;
import app.util2.PagedListController;

import vip.zhikujiaoyu.edu.App;
import vip.zhikujiaoyu.edu.entity.ChargeRecordPojo;
import vip.zhikujiaoyu.edu.ui.activity.ChargeRecordActivity;

public final class ChargeRecordPresenter implements ChargeRecordView{
    public final app.ui.contract.ChargeRecordPresenter view;
    public PagedListController<ChargeRecordPojo.Record> moreHelper;
    public ChargeRecordPresenter( app.ui.contract.ChargeRecordPresenter mView) {
        this.view = mView;
        ((ChargeRecordActivity) view).setPresenter(this);
    }

    @Override

        public void showChargeRecords( PagedListController<ChargeRecordPojo.Record> helper) {
            this.moreHelper = helper;

    }
    @Override
    public void showEmptyCharge(){
        Map<String, String> params = new LinkedHashMap();

        // The flag is read once and captured by the callback, so the result goes to the same mode
        // even if the controller's loading flag changes while the request is running.
        boolean loadMore = moreHelper.loading;
        if (loadMore) {
            // When loading more, this asks for the next page: with page 2 it sends pagenum "3".
            // Otherwise the first page restarts the list.
            params.put("pagenum", String.valueOf(moreHelper.page + 1));
        } else {
            params.put("pagenum", String.valueOf(moreHelper.firstPage));
        }

        params.put("pagesize", String.valueOf(moreHelper.pageSize));
        params.put("user_id", App.getInstance().getUserId());
        params.put("token", App.getInstance().getToken());

        ApiClient.getService(this)
                .getChargeRecord(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChargeRecordPojo>(this.view.getLoadingView(), false, true) {
                    @Override
                    public void onResult(boolean ok, ChargeRecordPojo data) {

                        if (ok && data != null && data.getRecords() != null) {
                            List<ChargeRecordPojo.Record> list = data.getRecords();
                            if (list != null) {
                                moreHelper.onData(loadMore, list);
                            }
                        } else {
                            // A failure, a null body or a null record list all go to onError with
                            // the same loadMore flag.
                            moreHelper.onError(loadMore);
                        }

                    }
                });

    }

}
