/*
 * Shows each string of a list as one text row, with no header or footer. The constructor keeps the
 * caller's list reference as is, so later changes to that list appear once the caller notifies the
 * adapter.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.list.PersonalInfoViewHolder;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class StringListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items;

    public StringListAdapter(List<String> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = itemList;
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onCreateViewHolder only ever returns PersonalInfoViewHolder, so this check passes for
        // every holder this adapter creates.
        if (viewHolder instanceof PersonalInfoViewHolder) {
            PersonalInfoViewHolder personalInfoViewHolder = (PersonalInfoViewHolder) viewHolder;
            String itemText = this.items.get(i);
            Intrinsics.checkNotNullParameter(itemText, "itemText");
            personalInfoViewHolder.personalInfoView.setText(itemText);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The view type is ignored; every row inflates the same layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_string_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new PersonalInfoViewHolder(view);
    }
}
