/*
 * Opens OrderActivity when the bound view is clicked. It starts the intent from the fragment's
 * application context.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.OrderActivity;

public final class OrderClickListener implements View.OnClickListener {

  public final MineFragment fragment;

  public OrderClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View v) {
    Context context = fragment.getAppContext();
    context.startActivity(new Intent(context, OrderActivity.class));
  }
}
