/*
 * Shows monthly wage entries as menu-style rows followed by one load-more footer. The last
 * position is reserved for the footer, which displays footerStatus. Every other row shows the
 * month as its label and the wage as its content.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.LoadMoreHolder;
import app.ui.list.MenuItemViewHolder;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.WagePojo;

public final class WageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public int footerStatus;

    /**
     * Backing list. Its size plus one is the row count, so the footer appears even when the list
     * is empty.
     */
    public final List<WagePojo.Wage> wages = new ArrayList();

    @Override
    public int getItemCount() {
        // Example: 12 wages give 13 rows, and position 12 is the footer.
        return this.wages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the load-more footer.
        return (position + 1 == getItemCount() ? 2 : 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MenuItemViewHolder) {
            MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) holder;
            WagePojo.Wage wage = this.wages.get(position);
            menuItemViewHolder.labelView.setText(wage.getMonth());
            menuItemViewHolder.contentView.setText(wage.getWage());
            // The menu layout's arrow is hidden on every bind, since these rows set no click
            // listener.
            menuItemViewHolder.arrowView.setVisibility(View.GONE);
            return;
        }
        if (holder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) holder).showState(this.footerStatus);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(parent, "parent");
        if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.item_menu, parent, false);
            return new MenuItemViewHolder(view);
        }
        if (viewType != 2) {
            // Only types 1 and 2 are produced by getItemViewType, and anything else throws.
            throw new RuntimeException("no match type: " + viewType);
        }
        View footerView = layoutInflater.inflate(R.layout.item_load_footer, parent, false);
        return new LoadMoreHolder(footerView);
    }
}
