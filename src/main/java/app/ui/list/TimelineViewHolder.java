/*
 * Row view holder for a timeline entry that caches its title, content and time views, a mark view
 * and its context, and creates an oval ShapeDrawable.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class TimelineViewHolder extends RecyclerView.ViewHolder {
   public final View itemView;
   public final ShapeDrawable ovalDrawable;
   public final TextView titleView;
   public final TextView contentView;
   public final TextView timeView;
   public final Context context;
   public final View markView;

   public TimelineViewHolder(View mItemView) {
      super(mItemView);
      // This field has the same name as RecyclerView.ViewHolder's itemView and hides it; both
      // refer to mItemView.
      this.itemView = mItemView;
      View view = mItemView.findViewById(R.id.tv_title);
      this.titleView = (TextView)view;
      view = mItemView.findViewById(2131231629);
      this.contentView = (TextView)view;
      view = mItemView.findViewById(2131231789);
      this.timeView = (TextView)view;
      Context context = mItemView.getContext();
      this.context = context;
      view = mItemView.findViewById(2131231859);
      this.markView = view;
      // Each holder gets its own ShapeDrawable with an OvalShape. No size or color is set here,
      // and the mark view is found but given nothing.
      this.ovalDrawable = new ShapeDrawable(new OvalShape());
   }
}
