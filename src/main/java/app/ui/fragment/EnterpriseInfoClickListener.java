package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.EnterpriseInfoActivity;

public final class EnterpriseInfoClickListener implements View.OnClickListener {

  public final MineFragment fragment;

  public EnterpriseInfoClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Opens EnterpriseInfoActivity from the fragment's getAppContext(). The clicked view and its
   * context are not used.
   */
  @Override public final void onClick(View v) {
    Context context = fragment.getAppContext();
    context.startActivity(new Intent(context, EnterpriseInfoActivity.class));
  }
}
