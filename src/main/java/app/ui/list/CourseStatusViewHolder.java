/*
 * Row view holder for a course item that keeps its cover, title, status and time views, plus its
 * context and root view, for adapter binding code.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class CourseStatusViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final View itemView;
   public final ImageView coverView;
   public final TextView titleView;
   public final TextView statusText;
   public final TextView timeView;

   public CourseStatusViewHolder(View itemView) {
      super(itemView);
      Context context = itemView.getContext();
      this.context = context;
      // This field has the same name as RecyclerView.ViewHolder's itemView and hides it; both hold
      // the same view.
      this.itemView = itemView;
      View view = itemView.findViewById(2131231021);
      this.coverView = (ImageView)view;
      view = itemView.findViewById(R.id.tv_title);
      this.titleView = (TextView)view;
      view = itemView.findViewById(R.id.tv_status);
      this.statusText = (TextView)view;
      view = itemView.findViewById(2131231789);
      this.timeView = (TextView)view;
   }
}
