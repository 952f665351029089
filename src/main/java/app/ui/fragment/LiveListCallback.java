/*
 * Receives PagedListController results for LiveFragment and applies them to its
 * LiveHistoryAdapter. onLoaded appends a page to the adapter items. onAppended replaces the items
 * and toggles the empty view. onStatus sets the adapter's footer status. Each method ends with
 * notifyDataSetChanged.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.LiveHistoryAdapter;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.R;

public final class LiveListCallback implements PageCallback {
    public final LiveFragment fragment;

    public LiveListCallback(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    @Override
    public void onLoaded(List list) {
        LiveHistoryAdapter liveHistoryAdapter = this.fragment.liveAdapter;
        // Items are appended without clearing, so a page of 10 after 20 rows gives 30 rows. The
        // empty view is not touched here.
        liveHistoryAdapter.items.addAll(list);
        liveHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List list) {
        LiveFragment liveFragment = this.fragment;
        // An empty list shows the no-replay text in tvTips, makes rlEmpty visible and empties the
        // adapter. A non-empty list hides rlEmpty and replaces the adapter items, so 5 items
        // arriving after 30 rows leave 5 rows.
        if (list.isEmpty()) {
            // 判断是否为空
            TextView textView = liveFragment.tvTips;
            textView.setText(liveFragment.getString(R.string.text_no_live_history));
            // 数据为空 则没有回放
            RelativeLayout rlEmpty = liveFragment.rlEmpty;
            rlEmpty.setVisibility(View.VISIBLE);
            LiveHistoryAdapter liveHistoryAdapter2 = liveFragment.liveAdapter;
            // Adding this fresh empty list after clear leaves the adapter with no items.
            ArrayList list2 = new ArrayList<>();
            liveHistoryAdapter2.items.clear();
            liveHistoryAdapter2.items.addAll(list2);
            liveHistoryAdapter2.notifyDataSetChanged();
        } else {
            // 更新数据
            RelativeLayout rlEmpty = liveFragment.rlEmpty;
            rlEmpty.setVisibility(View.GONE);
            LiveHistoryAdapter liveAdapter = liveFragment.liveAdapter;
            liveAdapter.items.clear();
            liveAdapter.items.addAll(list);
            liveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStatus(int status) {
        LiveHistoryAdapter liveHistoryAdapter = this.fragment.liveAdapter;
        // The status value is passed through unchanged, and the adapter decides what each value
        // means.
        liveHistoryAdapter.footerStatus = status;
        liveHistoryAdapter.notifyDataSetChanged();
    }
}
