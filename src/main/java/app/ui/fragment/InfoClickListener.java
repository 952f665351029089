/*
 * Opens the profile screen from the Mine page for a result under request code 1, the same code
 * ChargeClickListener uses.
 */
package app.ui.fragment;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

/**
 * 我的 -> 个人资料
 */
public final class InfoClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public InfoClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        MineFragment fragment = this.fragment;

        final int NO_FLAGS = MineFragment.NO_FLAGS;
        Intent intent = new Intent(fragment.getContext(), InfoActivity.class);
        fragment.startActivityForResult(intent, 1);
    }
}
