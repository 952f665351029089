/*
 * Row view holder for a course item. It finds the cover image, title, a relative layout, and the
 * duration and progress text views once and keeps them, so binding code can set them without
 * repeated findViewById calls.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class CourseProgressViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ImageView coverView;
   public final TextView titleView;
   public final RelativeLayout layoutView;
   public final TextView durationView;
   public final TextView progressView;

   public CourseProgressViewHolder(View itemView) {
      super(itemView);
      Context context = itemView.getContext();
      this.context = context;
      // Each cast assumes the layout's view type; a mismatch throws ClassCastException at
      // construction, and an id not in the layout leaves the field null.
      View view = itemView.findViewById(2131231021);
      this.coverView = (ImageView)view;
      view = itemView.findViewById(R.id.tv_title);
      this.titleView = (TextView)view;
      View layout = itemView.findViewById(2131231316);
      this.layoutView = (RelativeLayout)layout;
      layout = itemView.findViewById(2131231655);
      this.durationView = (TextView)layout;
      layout = itemView.findViewById(2131231717);
      this.progressView = (TextView)layout;
      // looked up but not kept
      RelativeLayout unusedLayout = (RelativeLayout)itemView.findViewById(2131231351);
   }
}
