/*
 * Lists job positions followed by a single load-more footer row. getItemCount adds one slot for
 * the footer, and getItemViewType marks the last slot as type 2. onBindViewHolder binds a job, or
 * hands footerFlag to the footer holder. setPositions and appendPositions both change positions
 * and both end in one full refresh.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.JobItemHolder;
import app.ui.list.LoadMoreHolder;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.PositionPojo;

/**
 * 职位列表
 */
public final class PositionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PositionPojo> positions = new ArrayList<>();

    /**
     * Passed unchanged to LoadMoreHolder.showState on each footer bind; setting it alone does not
     * redraw the footer until the adapter is refreshed.
     */
    public int footerFlag;

    @Override
    public int getItemCount() {
        return positions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 positions the count is 4, so only position 3 gives realPosition 4 and becomes the
        // footer. An empty list shows only the footer, at 0.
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

        // Job holders only sit at indexes below positions.size(), so positions.get(position) stays
        // in range.
        if(holder instanceof JobItemHolder) {
            ((JobItemHolder) holder).bind(positions.get(position));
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
                View view = layoutInflater.inflate(R.layout.item_job, parent, false);
                return new JobItemHolder(view);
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

    /**
     * 清空列表后添加数据
     * */
    public final void setPositions(List<PositionPojo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Clearing before delegating lets the single notifyDataSetChanged in appendPositions cover
        // both the removal and the new items.
        positions.clear();
        appendPositions(dataList);
    }

    /**
     * 添加到列表尾部
     * */
    public final void appendPositions(List<PositionPojo> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");

        positions.addAll(dataList);
        notifyDataSetChanged();
    }
}
