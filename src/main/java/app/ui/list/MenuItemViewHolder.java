/*
 * Row view holder for a menu entry. It keeps a content text, a label text and an arrow image,
 * found once in the item view, so binding code can set them directly.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
   public final TextView contentView;
   public final ImageView arrowView;
   public final TextView labelView;

   public MenuItemViewHolder(View itemView) {
      super(itemView);
      View view = itemView.findViewById(2131231629);
      this.contentView = (TextView)view;
      view = itemView.findViewById(R.id.lb_text);
      this.labelView = (TextView)view;
      view = itemView.findViewById(R.id.iv_arrow);
      this.arrowView = (ImageView)view;
   }
}
