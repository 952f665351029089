/*
 * Opens the live detail screen on click, forwarding the info string captured at construction as
 * the "info" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class OrderLiveDetailListener implements View.OnClickListener {

  public final OrderDetailActivity activity;
  public final String info;

  public OrderLiveDetailListener(OrderDetailActivity activity, String info) {
    this.activity = activity;
    this.info = info;
  }

  @Override
  public final void onClick(View view) {
    Intent intent = new Intent(activity, LiveDetailActivity.class);
    // Plain startActivity is used, so no result comes back to the order detail screen.
    intent.putExtra("info", info);
    activity.startActivity(intent);
  }
}
