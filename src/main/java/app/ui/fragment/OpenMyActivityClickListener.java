/*
 * Starts MyActivityActivity from the MineFragment when the bound view is clicked.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.ui.activity.MyActivityActivity;

public final class OpenMyActivityClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public OpenMyActivityClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment loadingFragment = this.fragment;
        Context context = loadingFragment.getAppContext();
        // The explicit Intent names MyActivityActivity directly and carries no extras. The
        // fragment's context is read at click time, not at construction.
        Intent intent = new Intent(context, MyActivityActivity.class);
        context.startActivity(intent);
    }
}
