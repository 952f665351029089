/*
 * Opens MessageActivity through its launch helper when the bound view is clicked, using the
 * HomeFragment2's context read at click time.
 */
package app.ui.fragment;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MessageActivity;

public final class OpenMessageClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;

    public OpenMessageClickListener(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override
    public final void onClick(View view) {
        MessageActivity.launch(this.fragment.getAppContext());
    }
}
