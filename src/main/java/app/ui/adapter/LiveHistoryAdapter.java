/*
 * Shows a history of live sessions followed by one load-more footer row. Callers fill items and
 * set footerStatus. getItemCount and getItemViewType reserve the final position for the footer,
 * and onCreateViewHolder maps view type 1 to a course row and 2 to the footer. onBindViewHolder
 * fills a course row from its Sub or hands footerStatus to the footer holder.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.LiveClickListener2;
import app.ui.list.LiveCourseViewHolder;
import app.ui.list.LoadMoreHolder;
import app.util.AppUtils;
import app.util2.ImageLoader;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.LiveHistoryPojo;

public final class LiveHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to LoadMoreHolder.showState whenever the footer is bound, so a new value shows only
     * once the footer row is bound again.
     */
    public int footerStatus;

    /**
     * Mutable backing list. The row count is its size plus one, so an empty list still yields the
     * footer row.
     */
    public final List<LiveHistoryPojo.Sub> items = new ArrayList();

    @Override
    public int getItemCount() {
        // Example: 3 items give 4 rows, with positions 0 to 2 of type 1 and position 3 of type 2.
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the load-more footer.
        return (position + 1 == getItemCount() ? 2 : 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LiveCourseViewHolder) {
            LiveCourseViewHolder liveCourseViewHolder = (LiveCourseViewHolder) holder;
            // Position indexes items directly, which works because only positions before the
            // footer reach a LiveCourseViewHolder.
            LiveHistoryPojo.Sub sub = this.items.get(position);
            LiveHistoryPojo.Live live = sub.getLive();
            if (live != null) {
                ImageLoader imageLoader = ImageLoader.shared;
                ImageLoader.loadImageDefaults(imageLoader, liveCourseViewHolder.context, live.getPicture(), liveCourseViewHolder.livingIcon, 0.0f, 0, 24);
                Context context = liveCourseViewHolder.context;
                LiveHistoryPojo.Lecturer lecturer = live.getLecturer();
                String name = "";
                String image;
                // A missing lecturer and a null lecturer image both fall back to an empty URL.
                if (lecturer == null || (image = lecturer.getImage()) == null) {
                    image = "";
                }
                imageLoader.loadImage(context, image, liveCourseViewHolder.lecturerIcon);
                liveCourseViewHolder.titleView.setText(live.getTitle());
                TextView textView = liveCourseViewHolder.lecturerView;
                LiveHistoryPojo.Lecturer lecturer2 = live.getLecturer();
                if (lecturer2 != null) {
                    String lecturerName = lecturer2.getName();
                    if (lecturerName != null) {
                        name = lecturerName;
                    }
                }
                textView.setText(name);
                liveCourseViewHolder.durationView.setText(liveCourseViewHolder.context.getString(R.string.live_duration_date, live.getStartTime()));
                liveCourseViewHolder.discountView.setText(live.getPrice());
                String id = live.getId();
                int payStatus = sub.getPayStatus();
                // The listener captures the pay status and live id as read at bind time.
                liveCourseViewHolder.itemView.setOnClickListener(new LiveClickListener2(payStatus, liveCourseViewHolder, id));
                return;
            }
            // With no live attached, every text is cleared and the click listener removed, so a
            // recycled holder shows no previous row's text or click action.
            ImageLoader.loadImageDefaults(ImageLoader.shared, liveCourseViewHolder.context, "", liveCourseViewHolder.livingIcon, 0.0f, 0, 24);
            ImageLoader.shared.loadImage(liveCourseViewHolder.context, "", liveCourseViewHolder.lecturerIcon);
            liveCourseViewHolder.titleView.setText("");
            liveCourseViewHolder.lecturerView.setText("");
            liveCourseViewHolder.durationView.setText("");
            liveCourseViewHolder.discountView.setText("");
            liveCourseViewHolder.itemView.setOnClickListener(null);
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
            View view = layoutInflater.inflate(R.layout.item_live_history, parent, false);
            return new LiveCourseViewHolder(view);
        }
        // Any view type other than 1 or 2 cannot come from getItemViewType and throws.
        if (viewType != 2) {
            throw new RuntimeException("no match type: " + viewType);
        }
        View footerView = layoutInflater.inflate(R.layout.item_load_footer, parent, false);
        return new LoadMoreHolder(footerView);
    }
}
