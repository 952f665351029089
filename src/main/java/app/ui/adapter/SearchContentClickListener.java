/*
 * Click handler that hands one search item to the owning holder's callback through onSelect.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.entity.ContractSchoolPojo;

public final class SearchContentClickListener implements View.OnClickListener {
    public final SearchViewHolder owner;
    /**
     * Fixed at construction, so every click forwards this same object.
     */
    public final ContractSchoolPojo.SearchItem content;

    public SearchContentClickListener(SearchViewHolder searchViewHolder, ContractSchoolPojo.SearchItem searchContent) {
        this.owner = searchViewHolder;
        this.content = searchContent;
    }

    @Override
    public final void onClick(View view) {
        SearchViewHolder searchViewHolder = this.owner;
        ContractSchoolPojo.SearchItem searchContent = this.content;
        Intrinsics.checkNotNullParameter(searchViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(searchContent, "$content");
        // Both holder and item are null-checked first, so a null one throws before the callback
        // runs.
        searchViewHolder.callback.onSelect(searchContent);
    }
}
