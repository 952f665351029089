/*
 * Feeds page results into the my-activities adapter. onLoaded appends to the current items,
 * onAppended clears and replaces them, and onStatus stores the footer status. Each path ends in
 * notifyDataSetChanged so the list redraws. Unlike the charge record listener, an empty
 * replacement just leaves the list empty and shows no empty-state view.
 */
package app.ui.listener;

import java.util.List;

import app.ui.adapter.MyActivityAdapter;
import app.util2.PageCallback;
import vip.zhikujiaoyu.edu.ui.activity.MyActivityActivity;

public final class MyActivityDataListener implements PageCallback {

    public final MyActivityActivity activity;

    public MyActivityDataListener(MyActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List dataList) {
        MyActivityAdapter adapter = activity.adapter;
        adapter.activities.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List dataList) {
        MyActivityAdapter adapter = activity.adapter;
        adapter.activities.clear();
        adapter.activities.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int status) {
        MyActivityAdapter adapter = activity.adapter;
        adapter.footerStatus = status;
        adapter.notifyDataSetChanged();
    }
}
