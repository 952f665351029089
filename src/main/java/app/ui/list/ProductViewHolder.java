/*
 * Row view holder for a product that caches its picture, title, price and tag views and stores an
 * int position passed in by the caller.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ImageView pictureView;
   public final int position;
   public final TextView titleView;
   public final TextView priceView;
   public final TextView tagView;

   public ProductViewHolder(int position, View itemView) {
      super(itemView);
      // The position is fixed when the holder is built and never updated, so it keeps that value
      // even if the holder is later bound to another row.
      this.position = position;
      Context context = itemView.getContext();
      this.context = context;
      View view = itemView.findViewById(2131231046);
      this.pictureView = (ImageView)view;
      view = itemView.findViewById(R.id.tv_title);
      this.titleView = (TextView)view;
      view = itemView.findViewById(R.id.tv_price);
      this.priceView = (TextView)view;
      view = itemView.findViewById(2131231783);
      this.tagView = (TextView)view;
   }
}
