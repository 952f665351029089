/*
 * Feeds page results into the charge record adapter and switches the empty-state view. onLoaded
 * appends items to what the adapter already holds, and onAppended replaces the whole list.
 * onStatus stores the footer state. Each path ends with notifyDataSetChanged so the list redraws.
 */
package app.ui.listener;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.ChargeRecordAdapter;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.ui.activity.ChargeRecordActivity;

/**
 * 充值记录列表的数据回调
 */
public final class ChargeRecordDataListener implements PageCallback {
    public final ChargeRecordActivity activity;

    public ChargeRecordDataListener(ChargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List dataList) {
        ChargeRecordAdapter adapter = activity.recordAdapter;
        adapter.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List dataList) {
        // An empty result shows the tips text and the empty layout and leaves the adapter with
        // zero rows. Any other result hides the empty layout and becomes the full list.
        if (dataList.isEmpty()) {
            // 没有记录时显示空页面
            activity.tvTips.setText(activity.getString(2131689618));
            activity.rlEmpty.setVisibility(View.VISIBLE);
            ChargeRecordAdapter adapter = activity.recordAdapter;
            ArrayList list = new ArrayList<>();
            adapter.dataList.clear();
            adapter.dataList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            activity.rlEmpty.setVisibility(View.GONE);
            ChargeRecordAdapter adapter = activity.recordAdapter;
            adapter.dataList.clear();
            adapter.dataList.addAll(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStatus(int status) {
        ChargeRecordAdapter adapter = activity.recordAdapter;
        adapter.footerState = status;
        adapter.notifyDataSetChanged();
    }
}
