/*
 * Click handler that reports the position captured at construction to the owning PlanViewHolder's
 * clickListener through onSelect.
 */
package app.ui.list;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   public final PlanViewHolder owner;
   public final int position;

   public PositionClickListener(PlanViewHolder owner, int position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      this.owner.clickListener.onSelect(this.position);
   }
}
