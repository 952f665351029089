/*
 * Starts the live-courses screen from the Mine page. It goes through Context.startActivity rather
 * than the fragment, so unlike the charge and profile launches no result returns to MineFragment.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MyLiveActivity;

/**
 * 我的直播 课程
 */
public final class MyLiveClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MyLiveClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment fragment = this.fragment;
        final int NO_FLAGS = MineFragment.NO_FLAGS;
        Context context = fragment.getAppContext();
        context.startActivity(
                new Intent(context, MyLiveActivity.class));
    }
}
