package vip.zhikujiaoyu.edu.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ExamInfoDialog;
import app.shared.module.ui.fragment.NewsFragment;
import app.ui.contract.NewsListPresenter;

public final class NewsFragment$registerBroadcast$1 extends BroadcastReceiver {
  public final NewsFragment fragment;

  public NewsFragment$registerBroadcast$1(NewsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The dialog is dismissed first, then the city name is shown and the presenter called. A null
    // dialog is skipped, but mPresenter must already be set.
    ExamInfoDialog locationHelper = fragment.locationHelper;
    if (locationHelper != null) {
      locationHelper.dismiss();
    }
    fragment.showCityName();
    NewsListPresenter mPresenter = fragment.mPresenter;
    mPresenter.showEmptyNews();
  }
}
