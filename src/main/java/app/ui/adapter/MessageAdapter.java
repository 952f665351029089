/*
 * Shows a timeline of messages followed by one load-more footer row. The last position is reserved
 * for the footer, which displays footerStatus. Every other row binds a Message into a
 * TimelineViewHolder, tints its marker dot by message type, and attaches a click listener that
 * carries the type and the message's info string. Callers fill messages and set footerStatus.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.ActionClickListener;
import app.ui.list.LoadMoreHolder;
import app.ui.list.TimelineViewHolder;
import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.MessagePojo;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * State value forwarded to LoadMoreHolder.showState on each footer bind.
     */
    public int footerStatus;

    /**
     * Backing list. The row count is its size plus one, so an empty list still shows the footer.
     */
    public final List<MessagePojo.Message> messages = new ArrayList();

    @Override
    public int getItemCount() {
        // Example: 5 messages give 6 rows, and position 5 becomes type 2, the footer.
        return this.messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is the load-more footer.
        return (position + 1 == getItemCount() ? 2 : 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimelineViewHolder) {
            TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
            // Positions before the footer map one to one onto messages.
            MessagePojo.Message message = this.messages.get(position);
            String type = message.getType();
            // The paint of the holder's ovalDrawable is changed in place. Every branch below sets
            // a colour, so a recycled holder never keeps the last row's tint.
            Paint paint = timelineViewHolder.ovalDrawable.getPaint();
            paint.setStyle(Paint.Style.FILL);
            // The null check is needed because a switch on a null String throws
            // NullPointerException. Null and unknown types both get the auth colour.
            if (type != null) {
                switch (type) {
                    case "activity":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_activity));
                        break;
                    case "course":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_course));
                        break;
                    case "article":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_article));
                        break;
                    case "web":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_web));
                        break;
                    case "auth":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_auth));
                        break;
                    case "live":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_live));
                        break;
                    case "message":
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_message));
                        break;
                    default:
                        paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_auth));
                        break;
                }
            } else {
                paint.setColor(ContextCompat.getColor(timelineViewHolder.context, R.color.color_message_auth));
            }
            timelineViewHolder.markView.setBackground(timelineViewHolder.ovalDrawable);
            timelineViewHolder.titleView.setText(message.getTitle());
            timelineViewHolder.contentView.setText(message.getContent());
            timelineViewHolder.timeView.setText(message.getTime());
            timelineViewHolder.titleView.setText(message.getTitle());
            String info = message.getInfo();
            // The listener receives the raw type, which may be null, together with the info
            // string.
            timelineViewHolder.itemView.setOnClickListener(new ActionClickListener(type, timelineViewHolder, info));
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
            View view = layoutInflater.inflate(R.layout.item_message, parent, false);
            return new TimelineViewHolder(view);
        }
        if (viewType != 2) {
            // View types other than 1 and 2 throw, since getItemViewType produces only these two.
            throw new RuntimeException("no match type: " + viewType);
        }
        View footerView = layoutInflater.inflate(R.layout.item_load_footer, parent, false);
        return new LoadMoreHolder(footerView);
    }
}
