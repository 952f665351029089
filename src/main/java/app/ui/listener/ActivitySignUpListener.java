/*
 * Opens the sign-up screen for one activity item when its view is clicked, passing that item's id
 * as the "id" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.entity.ActivityPojo;
import vip.zhikujiaoyu.edu.ui.activity.ActivityDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.SignUpActivity;

public final class ActivitySignUpListener implements View.OnClickListener {

  public final ActivityDetailActivity activity;
  public final ActivityPojo.Activity pojo;

  public ActivitySignUpListener(ActivityDetailActivity activity, ActivityPojo.Activity pojo) {
    this.activity = activity;
    this.pojo = pojo;
  }

  @Override
  public final void onClick(View view) {
    String id = pojo.getId();
    Intent intent = new Intent(activity, SignUpActivity.class);
    intent.putExtra("id", id);
    // Request code 10 lets the detail activity recognize the sign-up screen's result when it comes
    // back.
    activity.startActivityForResult(intent, 10);
  }
}
