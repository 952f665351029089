/*
 * Click handler held by HomeFragment that opens ActivityActivity using the context returned by the
 * fragment's getAppContext(); it keeps no state other than the owning fragment.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

/**
 * 点击事件：跳转到活动页面
 */
public final class ActivityStartListener implements View.OnClickListener {

    public final HomeFragment owner;

    public ActivityStartListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment owner = this.owner;
        // 跳转到活动页面
        Context context = owner.getAppContext();
        // The Intent names its target class directly, and the same context both builds it and
        // starts it.
        context.startActivity(new Intent(context, ActivityActivity.class));
    }
}
