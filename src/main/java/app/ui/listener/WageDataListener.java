/*
 * Feeds paged results into the wage list's adapter. onLoaded adds a page after the current wages,
 * onAppended replaces the whole list, and onStatus stores a footer status; each one then redraws
 * the whole adapter. All three throw if the activity's wageAdapter is not yet assigned.
 */
package app.ui.listener;

import java.util.List;

import app.ui.adapter.WageAdapter;
import app.util2.PageCallback;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

public final class WageDataListener implements PageCallback {

    public final WageActivity activity;

    @Override
    public void onLoaded(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        WageAdapter adapter = this.activity.wageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wageAdapter");
        }
        // Items are added after the existing ones, so 10 shown plus a page of 10 gives 20.
        adapter.wages.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        WageAdapter adapter = this.activity.wageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wageAdapter");
        }
        // Replaces the current items
        adapter.wages.clear();
        adapter.wages.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int status) {
        WageAdapter adapter = this.activity.wageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wageAdapter");
        }
        // The status value is stored as given and only acted on by the adapter when it rebinds its
        // footer.
        adapter.footerStatus = status;
        adapter.notifyDataSetChanged();
    }

    public WageDataListener(WageActivity activity) {
        this.activity = activity;
    }
}
