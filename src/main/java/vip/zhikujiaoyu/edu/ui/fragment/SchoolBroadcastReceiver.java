/*
 * Resets a CourseFragment when a broadcast arrives. It closes the fragment's dialog if one is
 * held, calls showSubjectName, and then calls showSchoolLoading on the fragment's presenter.
 */
package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ExamInfoDialog;
import app.ui.fragment.CourseFragment;
import app.ui.contract.SchoolView;

public final class SchoolBroadcastReceiver extends BroadcastReceiver {
  public final CourseFragment fragment;

  public SchoolBroadcastReceiver(CourseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    ExamInfoDialog userInfoHelper = fragment.userInfoHelper;
    // A null dialog is skipped, so only the two calls below run.
    if (userInfoHelper != null) {
      userInfoHelper.dismiss();
    }
    fragment.showSubjectName();
    SchoolView mPresenter = fragment.presenter;
    // The presenter is read with no null check, so the fragment must have set it before broadcasts
    // arrive.
    mPresenter.showSchoolLoading();
  }
}
