/*
 * Click handler that closes the my-live screen by finishing its activity; it holds no other state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MyLiveActivity;

public final class MyLiveCloseListener implements View.OnClickListener {

  public final MyLiveActivity activity;

  public MyLiveCloseListener(MyLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
