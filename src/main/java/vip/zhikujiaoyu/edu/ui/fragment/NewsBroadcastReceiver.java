/*
 * Resets a HomeFragment2 when a broadcast arrives. It dismisses the fragment's dialog if present,
 * calls showCityName, and then calls showEmptyNews on the fragment's presenter.
 */
package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ExamInfoDialog;
import app.ui.fragment.HomeFragment2;
import app.ui.contract.NewsListView;

public final class NewsBroadcastReceiver extends BroadcastReceiver {
  public final HomeFragment2 fragment;

  public NewsBroadcastReceiver(HomeFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ExamInfoDialog locationHelper = fragment.locationHelper;
    // Skipped when the fragment holds no dialog.
    if (locationHelper != null) {
      locationHelper.dismiss();
    }
    fragment.showCityName();
    NewsListView mPresenter = fragment.mPresenter;
    // mPresenter is used with no null check, so it must be assigned before any broadcast.
    mPresenter.showEmptyNews();
  }
}
