/*
 * Row view holder for a video entry that caches its cover image, its time and info text views and
 * the item's context for later binding.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoInfoViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ImageView coverView;
   public final TextView timeView;
   public final TextView infoView;

   public VideoInfoViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(2131231022);
      this.coverView = (ImageView)view;
      view = itemView.findViewById(2131231789);
      this.timeView = (TextView)view;
      view = itemView.findViewById(2131231674);
      this.infoView = (TextView)view;
      // The context is read after the lookups; the order does not matter, since each call only
      // reads itemView.
      Context context = itemView.getContext();
      this.context = context;
   }
}
