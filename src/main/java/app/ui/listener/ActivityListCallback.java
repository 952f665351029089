/*
 * Feeds paged results into the list adapter of an ActivityActivity. Each callback writes
 * adapter.activities or adapter.footerState directly and then calls notifyDataSetChanged so the
 * list redraws.
 */
package app.ui.listener;

import java.util.List;

import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

import app.util2.PageCallback;

/**
 * Callback for activity list data loading.
 */
public final class ActivityListCallback implements PageCallback {

    public final ActivityActivity activity;

    public ActivityListCallback(ActivityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List data) {
        // Keeps the items already shown and adds this batch after them.
        activity.adapter.activities.addAll(data);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onAppended(List data) {
        // Clears the current items so this batch replaces the whole list.
        activity.adapter.activities.clear();
        activity.adapter.activities.addAll(data);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStatus(int status) {
        // Stores the paging status that the adapter uses for its footer row.
        activity.adapter.footerState = status;
        activity.adapter.notifyDataSetChanged();
    }
}
