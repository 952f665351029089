/*
 * Click handler on the main screen that calls AppUtils.openMarket with the activity as context and
 * an empty string as its second argument. The clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        AppUtils.openMarket(mainActivity, "");
    }
}
