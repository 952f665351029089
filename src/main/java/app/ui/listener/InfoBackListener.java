/*
 * Closes the info activity by calling finish on it when the bound view is clicked; no other work
 * is done.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.InfoActivity;

public final class InfoBackListener implements View.OnClickListener {
    public final InfoActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public InfoBackListener(InfoActivity activity) {
        this.activity = activity;
    }
}
