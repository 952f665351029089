/*
 * Moves the main activity's ViewPager to the page given in the "page_no" extra, with no scroll
 * animation.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MainPageBroadcastReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public MainPageBroadcastReceiver(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives 0, so such a broadcast always selects the first page.
        int page = intent
                .getIntExtra("page_no", 0);
        activity.viewpagerMain.setCurrentItem(page, false);
    }
}
