/*
 * Click handler that passes the captured order id to the owning OrderViewHolder's onOrderClick,
 * the same call the confirm, delete and pay handlers make.
 */
package app.ui.list;

import android.view.View;

public final class OrderCardClickListener implements View.OnClickListener {
   public final OrderViewHolder owner;
   public final String orderId;

   public OrderCardClickListener(OrderViewHolder owner, String orderId) {
      this.owner = owner;
      this.orderId = orderId;
   }

   @Override
   public final void onClick(View view) {
      this.owner.onOrderClick(this.orderId);
   }
}
