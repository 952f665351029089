/*
 * Click handler that passes the captured order's order number to AppUtils.copyText, along with a
 * string resource from the owning OrderViewHolder's context; the number is read at click time.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.entity.OrderPojo;

public final class OrderSnCopyListener implements View.OnClickListener {
   public final OrderViewHolder owner;
   public final OrderPojo.Order order;

   public OrderSnCopyListener(OrderViewHolder owner, OrderPojo.Order order) {
      this.owner = owner;
      this.order = order;
   }

   @Override
   public final void onClick(View view) {
      Context context = this.owner.context;
      AppUtils.copyText(context, context.getResources().getString(2131690041), this.order.getOrderSn());
   }
}
