/*
 * Click handler that closes the web screen by finishing its activity; it holds no other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.WebActivity;

public final class WebCloseListener implements View.OnClickListener {

  public final WebActivity activity;

  public WebCloseListener(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
