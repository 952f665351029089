/*
 * Lists job positions followed by one extra load-more footer row. getItemViewType gives type 2 to
 * the last row and type 1 to the rest, and onCreateViewHolder builds a job holder or a footer
 * holder to match. Binding either fills a job row from positions or shows the footer state from
 * currentPosition.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.JobItemHolder;
import app.ui.list.LoadMoreHolder;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.PositionPojo;

public final class PositionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PositionPojo> positions = new ArrayList<>();
    /**
     * Read only when the footer is bound. After changing it, the footer must be rebound to show
     * the new state.
     */
    public int currentPosition;

    @Override
    public int getItemCount() {
        // One more than the data size for the footer, so an empty list still has one row: the
        // footer.
        return positions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 positions the count is 4, so position 3 gives 3+1 = 4 and becomes the footer.
        int lastPosition = position + 1;
        if (lastPosition == getItemCount()) {
            return 2;
        }
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JobItemHolder) {
            JobItemHolder jobItemHolder = (JobItemHolder) holder;
            PositionPojo positionPojo = positions.get(position);
            jobItemHolder.bind(positionPojo);
        } else if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder loadMoreHolder = (LoadMoreHolder) holder;
            loadMoreHolder.showState(currentPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
        switch (viewType) {
            case 1:
                View viewItem = inflater.inflate(R.layout.item_job, parent, false);
                return new JobItemHolder(viewItem);
            case 2:
                View viewItem2 = inflater.inflate(R.layout.item_load_more, parent, false);
                return new LoadMoreHolder(viewItem2);
        }
        throw new RuntimeException("no match type: " + viewType);
    }
}
