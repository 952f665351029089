/*
 * Click handler that closes the my-course screen by finishing its activity; it holds no other
 * state.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

public final class MyCourseCloseListener implements View.OnClickListener {

  public final MyCourseActivity activity;

  public MyCourseCloseListener(MyCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
