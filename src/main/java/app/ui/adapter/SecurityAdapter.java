/*
 * Shows a paged list of security records, with the month as label and the pay as content, ending
 * in one load-more footer. One extra slot at the end is type 2 and binds footerFlag into
 * LoadMoreHolder. Every earlier slot is a ContentHolder row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ContentHolder;
import app.ui.list.LoadMoreHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.SecurityPojo;

/**
 * 保障列表容器组件
 */
public final class SecurityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Handed to LoadMoreHolder.showState whenever the footer is bound.
     */
    public int footerFlag;
    public final List<SecurityPojo.Security> securities = new ArrayList<>();

    @Override
    public int getItemCount() {
        return securities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last slot: with 2 records the count is 3, and position 2 gives
        // realPosition 3, so it is type 2.
        int realPosition = position + 1;
        if(getItemCount() == realPosition) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        if (holder instanceof ContentHolder) {
            ContentHolder contentHolder = (ContentHolder) holder;
            SecurityPojo.Security security = securities.get(position);
            contentHolder.labelView.setText(security.getMonth());
            contentHolder.contentView.setText(security.getPay());
            // The layout's arrow is always hidden here, since this adapter sets no click listener
            // on these rows.
            contentHolder.arrowView.setVisibility(View.GONE);
        } else if (holder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) holder).showState(footerFlag);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(parent, "parent");

        switch (viewType) {
            case 1: {
                // Same row layout as FormAdapter, read here through ContentHolder.
                View viewItem = layoutInflater.inflate(R.layout.item_form1, parent, false);
                return new ContentHolder(viewItem);
            }
            case 2: {
                View viewItem = layoutInflater.inflate(R.layout.item_load_more, parent, false);
                return new LoadMoreHolder(viewItem);
            }
            default: {
                throw new RuntimeException("no match type: " + viewType);
            }
        }
    }
}
