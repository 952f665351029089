/*
 * Dialog button handler for the order detail screen; the which argument is ignored, so any button
 * it is attached to makes the same presenter call with the activity's current fields.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderBalancePayListener implements DialogInterface.OnClickListener {

  public final OrderDetailActivity activity;

  public OrderBalancePayListener(OrderDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Pays the order from the account balance.
    activity.mPresenter.showOrderDetail(activity.type, activity.orderSn, "balance", activity.addressId);
  }
}
