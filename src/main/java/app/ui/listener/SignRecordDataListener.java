/*
 * Paging callback for the sign record screen that writes each result into the activity's adapter
 * and refreshes it. onLoaded appends to the current records, onAppended replaces them, and
 * onStatus updates the footer state.
 */
package app.ui.listener;

import java.util.List;

import app.ui.adapter.SignRecordAdapter;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;

public final class SignRecordDataListener implements PageCallback {
    public final MySignRecordActivity activity;

    public SignRecordDataListener(MySignRecordActivity mySignRecordActivity) {
        this.activity = mySignRecordActivity;
    }

    @Override
    public void onLoaded(List list) {
        SignRecordAdapter signRecordAdapter = this.activity.adapter;
        // Appends, so repeated calls grow the list: 10 existing records plus a page of 10 gives
        // 20.
        signRecordAdapter.signRecords.addAll(list);
        signRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int status) {
        SignRecordAdapter signRecordAdapter = this.activity.adapter;
        // The status value is stored as given for the adapter to use when drawing its footer.
        signRecordAdapter.footerState = status;
        signRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List list) {
        SignRecordAdapter signRecordAdapter = this.activity.adapter;
        // Replaces the whole list with the freshly loaded page
        signRecordAdapter.signRecords.clear();
        signRecordAdapter.signRecords.addAll(list);
        signRecordAdapter.notifyDataSetChanged();
        signRecordAdapter.notifyDataSetChanged();
    }
}
