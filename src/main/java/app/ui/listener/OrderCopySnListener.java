/*
 * Copies the order number of the pojo given at construction to the clipboard on click, with a
 * string resource from the activity passed alongside it.
 */
package app.ui.listener;

import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderCopySnListener implements View.OnClickListener {

  public final OrderDetailActivity activity;
  public final OrderDetailPojo pojo;

  public OrderCopySnListener(OrderDetailActivity activity, OrderDetailPojo pojo) {
    this.activity = activity;
    this.pojo = pojo;
  }

  @Override
  public final void onClick(View view) {
    // The order number is read at click time, so later changes to the same pojo object show up in
    // what gets copied.
    AppUtils.copyToClipboard(activity, activity.getResources().getString(2131690041),
        pojo.getOrderSn());
  }
}
