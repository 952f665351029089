/*
 * View holder with a single title text view, found by id once at construction; a layout without
 * that id makes the constructor throw.
 */
package app.ui.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleText;

   public TitleViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      View viewById = itemView.findViewById(0x7F080437);
      Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.tv_title)");
      this.titleText = (TextView)viewById;
   }
}
