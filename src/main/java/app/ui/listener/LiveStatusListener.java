/*
 * Reacts to the floating player's control events for the live screen: completion reveals the
 * end-status view, exit asks the presenter to show the cover for the activity's liveId, and stop
 * and retry do nothing.
 */
package app.ui.listener;

import android.view.View;

import app.util2.PiliPlayerFloatHelper;
import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

public final class LiveStatusListener implements PiliPlayerFloatHelper.PlayerControlListener {

  public final LiveActivity activity;

  public LiveStatusListener(LiveActivity activity) {
    this.activity = activity;
  }

  /**
   * When playback completes, the end-status view is shown.
   */
  @Override
  public void onComplete() {
    activity.rlStatusEnd.setVisibility(View.VISIBLE);
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onExit() {
    activity.presenter.showLiveCover(activity.liveId);
  }
}
