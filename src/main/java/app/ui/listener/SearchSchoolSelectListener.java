/*
 * Returns the tapped search result to the screen that launched SearchSchoolActivity as RESULT_OK,
 * with name and id extras, and then finishes.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo;
import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

import app.ui.adapter.SearchSchoolAdapter;

/**
 * Called when a search result item is clicked — returns the selection to the caller.
 */
public final class SearchSchoolSelectListener implements SearchSchoolAdapter.OnSearchItemClickListener {

    public final SearchSchoolActivity activity;

    public SearchSchoolSelectListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(SearchSchoolPojo.SearchItemModel item) {
        // A null item still produces RESULT_OK, with both the name and id extras set to null.
        activity.setResult(Activity.RESULT_OK,
                new Intent()
                        .putExtra("name", item == null ? null : item.getName())
                        .putExtra("id", item == null ? null : item.getId()));
        activity.finish();
    }
}
