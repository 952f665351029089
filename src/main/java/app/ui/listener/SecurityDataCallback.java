/*
 * Feeds paged results into the security screen's adapter. Each callback edits the adapter's
 * securities list or its footer flag, then calls notifyDataSetChanged so the list redraws.
 */
package app.ui.listener;

import java.util.List;

import app.ui.adapter.SecurityAdapter;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;

public final class SecurityDataCallback implements PageCallback {
    public final SecurityActivity activity;

    public SecurityDataCallback(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List dataList) {
        SecurityAdapter securityAdapter = activity.securityAdapter;
        // Appends to what is already shown; for example, 10 rows plus a page of 10 gives 20.
        securityAdapter.securities.addAll(dataList);
        securityAdapter.notifyDataSetChanged();
    }

    // Replaces the adapter's contents with the given list.
    @Override
    public void onAppended(List dataList) {
        SecurityAdapter securityAdapter = activity.securityAdapter;
        securityAdapter.securities.clear();
        securityAdapter.securities.addAll(dataList);
        securityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int footerFlag) {
        SecurityAdapter securityAdapter = activity.securityAdapter;
        // footerFlag is stored exactly as given; the adapter decides what each value shows.
        securityAdapter.footerFlag = footerFlag;
        securityAdapter.notifyDataSetChanged();
    }
}
