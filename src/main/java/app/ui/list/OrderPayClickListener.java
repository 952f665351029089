/*
 * Click handler that passes the captured order id to the owning OrderViewHolder's onOrderClick,
 * the same call the card, confirm and delete handlers make.
 */
package app.ui.list;

import android.view.View;

public final class OrderPayClickListener implements View.OnClickListener {
   public final OrderViewHolder owner;
   public final String orderId;

   public OrderPayClickListener(OrderViewHolder owner, String orderId) {
      this.owner = owner;
      this.orderId = orderId;
   }

   @Override
   public final void onClick(View view) {
      this.owner.onOrderClick(this.orderId);
   }
}
