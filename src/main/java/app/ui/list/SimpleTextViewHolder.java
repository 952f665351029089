/*
 * Holds the four views of a simple label/content row: label text, content text, an arrow image and
 * a divider, each looked up once from the item view. Every lookup is checked, so an item layout
 * missing any of these ids fails when the holder is created.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextViewHolder extends RecyclerView.ViewHolder {
   public final ImageView arrowView;
   public final TextView contentText;
   public final View divider;
   public final TextView labelText;

   public SimpleTextViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      View viewById = itemView.findViewById(0x7F08038D);
      Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.tv_content)");
      this.contentText = (TextView)viewById;
      viewById = itemView.findViewById(0x7F080183);
      Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.lb_text)");
      this.labelText = (TextView)viewById;
      viewById = itemView.findViewById(0x7F080122);
      Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.iv_arrow)");
      this.arrowView = (ImageView)viewById;
      viewById = itemView.findViewById(0x7F08046F);
      Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.view_divider)");
      this.divider = viewById;
   }
}
