/*
 * Resets a HomeFragment when a broadcast arrives. It dismisses the fragment's dialog if there is
 * one, calls showCityInfo, then calls showHomeError on the fragment's presenter.
 */
package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ExamInfoDialog;
import app.ui.fragment.HomeFragment;
import app.ui.contract.HomeView;

public final class HomeBroadcastReceiver extends BroadcastReceiver {
  public final HomeFragment fragment;

  public HomeBroadcastReceiver(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ExamInfoDialog etTeacherName = fragment.etTeacherName;
    // The dialog may be null, and then the dismiss is skipped.
    if (etTeacherName != null) {
      etTeacherName.dismiss();
    }
    fragment.showCityInfo();
    HomeView mPresenter = fragment.mPresenter;
    // mPresenter has no null check, so it must be set before broadcasts arrive.
    mPresenter.showHomeError();
  }
}
