/*
 * Click handler that passes the captured order's order number to AppUtils.copyText. A string
 * resource from the owning PurchaseViewHolder's context goes with it, and the number is read from
 * the order at click time.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.entity.OrderPojo;

public final class OrderSnCopyFromDetailListener implements View.OnClickListener {
   public final PurchaseViewHolder owner;
   public final OrderPojo.Order order;

   public OrderSnCopyFromDetailListener(PurchaseViewHolder owner, OrderPojo.Order order) {
      this.owner = owner;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.owner.context;
      AppUtils.copyText(context, context.getResources().getString(2131690041), this.order.getOrderSn());
   }
}
