/*
 * Shows a list of activities followed by one footer row whose look comes from footerState. Each
 * activity row loads its cover image, shows the start time and a formatted line of location plus a
 * status label, and on click hands that activity to ActivityClickListener. Outside code fills
 * activities and sets footerState directly, and nothing here calls a notify method, so the caller
 * has to notify RecyclerView after changing them.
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

import app.ui.list.ActivityClickListener;
import app.ui.list.LoadMoreHolder;
import app.ui.list.VideoItemHolder;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import com.bumptech.glide.RequestBuilder;

public final class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows 0 to size-1 read this list at the same index, since there is no header row; it is
     * filled from outside.
     */
    public final List<ActivityPojo.Activity> activities = new ArrayList();
    /**
     * Passed unchanged to LoadMoreHolder.showState when the footer binds; this class gives the
     * value no meaning of its own.
     */
    public int footerState;

    @Override
    public int getItemCount() {
        // One slot beyond the data holds the footer, so an empty list still yields one row, the
        // footer.
        return this.activities.size() + 1;
    }

    @Override
    public int getItemViewType(int i) {
        // Only the last position is the footer: with 3 activities the count is 4, position 3 gives
        // type 2 and positions 0 to 2 give type 1.
        return i + 1 == getItemCount() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String statusText;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof VideoItemHolder) {
            VideoItemHolder videoItemHolder = (VideoItemHolder) viewHolder;
            ActivityPojo.Activity activity = this.activities.get(i);
            Intrinsics.checkNotNullParameter(activity, "data");
            Context context = videoItemHolder.context;
            String image = activity.getImage();
            ImageView imageView = videoItemHolder.ivCover;
            ((RequestBuilder) ((RequestBuilder) AppUtils.loadImage(context, "context", imageView, "image", context, image, 2131165392)).timeout(30000)).into(imageView);
            videoItemHolder.tvTime.setText(activity.getStartTime());
            TextView textView = videoItemHolder.tvInfo;
            Context textContext = videoItemHolder.context;
            Object[] formatArgs = new Object[2];
            formatArgs[0] = activity.getLocation();
            Context statusContext = videoItemHolder.context;
            Integer status = activity.getStatus();
            Intrinsics.checkNotNullParameter(statusContext, "context");
            // Status 0, 1 and 2 pick three different label strings; null or any other value leaves
            // the label empty, so the info line still formats.
            if (status != null && status.intValue() == 0) {
                statusText = statusContext.getString(R.string.activity_pending);
                Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.string.activity_pending)");
            } else if (status != null && status.intValue() == 1) {
                statusText = statusContext.getString(R.string.activity_begin);
                Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.string.activity_begin)");
            } else if (status != null && status.intValue() == 2) {
                statusText = statusContext.getString(R.string.activity_end);
                Intrinsics.checkNotNullExpressionValue(statusText, "context.getString(R.string.activity_end)");
            } else {
                statusText = "";
            }
            formatArgs[1] = statusText;
            // The format resource receives the location first and the status label second.
            textView.setText(textContext.getString(2131689519, formatArgs));
            // A fresh listener on each bind means a recycled holder reports the activity it now
            // shows, not one it showed earlier.
            videoItemHolder.itemView.setOnClickListener(new ActivityClickListener(videoItemHolder, activity));
        } else if (viewHolder instanceof LoadMoreHolder) {
            ((LoadMoreHolder) viewHolder).showState(this.footerState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = AppUtils.getLayoutInflater(viewGroup, "parent");
        // View types must match getItemViewType: 1 builds an activity row, 2 builds the footer,
        // and any other value throws.
        if (i == 1) {
            View view = layoutInflater.inflate(R.layout.item_activity_list, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new VideoItemHolder(view);
        } else if (i == 2) {
            View view = layoutInflater.inflate(R.layout.item_list_footer, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "viewItem");
            return new LoadMoreHolder(view);
        } else {
            throw new RuntimeException(Intrinsics.stringPlus("no match type: ", Integer.valueOf(i)));
        }
    }
}
