/*
 * Lists the user's activities followed by one load-more footer row. Each activity row loads a
 * cover image, shows the start time, and formats the location plus a status label into one info
 * line. The footer shows footerStatus. Callers fill activities and set footerStatus, and the final
 * position is always the footer.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ActivityClickListener3;
import app.ui.list.LoadMoreHolder;
import app.ui.list.VideoInfoViewHolder;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.entity.MyActivityPojo;
import com.bumptech.glide.RequestBuilder;

public final class MyActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list. An empty list still produces one row, the footer.
     */
    public final List<MyActivityPojo.MyActivity> activities = new ArrayList();

    public int footerStatus;

    @Override
    public int getItemCount() {
        // Example: 2 activities give 3 rows, and position 2 is the footer.
        return this.activities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the load-more footer.
        return (position + 1 == getItemCount() ? 2 : 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoInfoViewHolder) {
            VideoInfoViewHolder videoInfoViewHolder = (VideoInfoViewHolder) holder;
            MyActivityPojo.MyActivity myActivity = this.activities.get(position);
            // The nested activity may be null. Each read below then falls back to null or an empty
            // status label instead of throwing.
            ActivityPojo.Activity activity = myActivity.getActivity();
            Context context = videoInfoViewHolder.context;
            String image = activity == null ? null : activity.getImage();
            ImageView imageView = videoInfoViewHolder.coverView;
            ((RequestBuilder) ((RequestBuilder) AppUtils.newImageRequest(context, "context", imageView, "image", context, image, R.drawable.loading_default)).timeout(30000)).into(imageView);
            videoInfoViewHolder.timeView.setText(activity == null ? null : activity.getStartTime());
            TextView infoView = videoInfoViewHolder.infoView;
            Context infoContext = videoInfoViewHolder.context;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = activity == null ? null : activity.getLocation();
            Context statusContext = videoInfoViewHolder.context;
            // Status codes 0, 1 and 2 map to the pending, begun and ended labels, while null or
            // any other code yields an empty label. Example: status 1 gives the activity_begin
            // string.
            Integer status = activity != null ? activity.getStatus() : null;
            String statusText = "";
            if (status != null && status.intValue() == 0) {
                statusText = statusContext.getString(R.string.activity_pending);
            } else if (status != null && status.intValue() == 1) {
                statusText = statusContext.getString(R.string.activity_begin);
            } else if (status != null && status.intValue() == 2) {
                statusText = statusContext.getString(R.string.activity_end);
            }
            formatArgs[1] = statusText;
            // format_activity_info receives two arguments: the location first, then the status
            // label.
            infoView.setText(infoContext.getString(R.string.format_activity_info, formatArgs));
            // The listener is given the activity as read, which may be null.
            videoInfoViewHolder.itemView.setOnClickListener(new ActivityClickListener3(videoInfoViewHolder, activity));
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
            View view = layoutInflater.inflate(R.layout.item_activity3, parent, false);
            return new VideoInfoViewHolder(view);
        }
        if (viewType != 2) {
            // Only types 1 and 2 come from getItemViewType, and anything else throws.
            throw new RuntimeException("no match type: " + viewType);
        }
        View footerView = layoutInflater.inflate(R.layout.item_load_footer, parent, false);
        return new LoadMoreHolder(footerView);
    }
}
