package app.ui.fragment;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;

/**
 * 我的 -> 认证：跳转到知能认证
 */
public final class CertifyItemListener implements View.OnClickListener {

  public final MineFragment fragment;

  public CertifyItemListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Opens CertifyStartActivity from the fragment's getAppContext(), as the home tab's certify
   * entry does. The clicked view is not used.
   */
  @Override public final void onClick(View v) {
    CertifyStartActivity.start(fragment.getAppContext());
  }
}
