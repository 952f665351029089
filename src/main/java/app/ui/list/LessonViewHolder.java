/*
 * Row view holder for a lesson item. It caches the image, title, lecturer container and info
 * views, an inflater made from the item's context, and one LinearLayout.LayoutParams for wrapped
 * content with an end margin.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class LessonViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ImageView imageView;
   public final TextView titleView;
   public final LinearLayout lecturerLayout;
   public final TextView infoView;
   public final LayoutInflater inflater;
   public final LinearLayout.LayoutParams layoutParams;

   public LessonViewHolder(View itemView) {
      super(itemView);
      Context context = itemView.getContext();
      this.context = context;
      View view = itemView.findViewById(2131231031);
      this.imageView = (ImageView)view;
      view = itemView.findViewById(R.id.tv_title);
      this.titleView = (TextView)view;
      view = itemView.findViewById(2131231780);
      // the subtitle view is looked up but not kept
      TextView subtitleView = (TextView)view;
      view = itemView.findViewById(2131231143);
      this.lecturerLayout = (LinearLayout)view;
      view = itemView.findViewById(2131231674);
      this.infoView = (TextView)view;
      LayoutInflater inflater = LayoutInflater.from(this.context);
      this.inflater = inflater;
      // -2 is LayoutParams.WRAP_CONTENT for width and height. One instance is kept, so every view
      // given it shares the same object and margin.
      this.layoutParams = new LinearLayout.LayoutParams(-2, -2);
      LinearLayout.LayoutParams params = this.layoutParams;
      // getDimensionPixelSize converts the dimension resource to whole pixels, and setMarginEnd
      // follows right-to-left layouts.
      params.setMarginEnd(this.context.getResources().getDimensionPixelSize(2131099738));
   }
}
