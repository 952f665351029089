/*
 * Starts the resume screen from the Mine page. It goes through Context.startActivity on the
 * fragment's app context, so no result returns to MineFragment and no request code is used.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ResumeActivity;

/**
 * 我的-> 简历
 */
public final class ResumeClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public ResumeClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        MineFragment fragment = this.fragment;
        final int NO_FLAGS = MineFragment.NO_FLAGS;
        Context context = fragment.getAppContext();
        context.startActivity(
                new Intent(context, ResumeActivity.class));
    }
}
