/*
 * Click handler that closes the Filter5 screen by finishing its activity; it holds no other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.Filter5Activity;

public final class Filter5CloseListener implements View.OnClickListener {

  public final Filter5Activity activity;

  public Filter5CloseListener(Filter5Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
