/*
 * Click handler that forwards one search result to the owning SearchSchoolAdapter holder's
 * onItemClick callback.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.SearchSchoolPojo;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchSchoolAdapter.SearchViewHolder owner;
    /**
     * Fixed at construction, so every click forwards this same item.
     */
    public final SearchSchoolPojo.SearchItemModel item;

    public SearchResultClickListener(SearchSchoolAdapter.SearchViewHolder searchViewHolder, SearchSchoolPojo.SearchItemModel searchItemModel) {
        this.owner = searchViewHolder;
        this.item = searchItemModel;
    }

    @Override
    public final void onClick(View view) {
        SearchSchoolAdapter.SearchViewHolder searchViewHolder = this.owner;
        SearchSchoolPojo.SearchItemModel searchItemModel = this.item;
        Intrinsics.checkNotNullParameter(searchViewHolder, "this$0");
        // Only the holder is null-checked above; the item reaches the callback as stored, so it
        // may be null.
        searchViewHolder.callback.onItemClick(searchItemModel);
    }
}
