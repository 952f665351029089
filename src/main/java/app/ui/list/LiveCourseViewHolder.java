/*
 * Row view holder for a live course item that caches its title, discounted price, lecturer name
 * and duration text views, two icons and the item's context.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class LiveCourseViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final TextView titleView;
   public final TextView discountView;
   public final ImageView livingIcon;
   public final TextView lecturerView;
   public final TextView durationView;
   public final ImageView lecturerIcon;

   public LiveCourseViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(R.id.tv_title);
      this.titleView = (TextView)view;
      view = itemView.findViewById(R.id.tv_price_discount);
      this.discountView = (TextView)view;
      // Lookups by numeric id and by R.id constant both search the item view's subtree. An id not
      // found leaves the field null, and a view of another type throws ClassCastException here.
      view = itemView.findViewById(2131231033);
      this.livingIcon = (ImageView)view;
      view = itemView.findViewById(2131231685);
      this.lecturerView = (TextView)view;
      view = itemView.findViewById(2131231655);
      this.durationView = (TextView)view;
      Context context = itemView.getContext();
      this.context = context;
      View iconView = itemView.findViewById(2131231030);
      this.lecturerIcon = (ImageView)iconView;
   }
}
