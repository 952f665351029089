/*
 * Finishes the Filter4Activity it was built with on every broadcast, without reading the intent's
 * action or extras.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class Filter4BroadcastReceiver extends BroadcastReceiver {
    public final Filter4Activity activity;

    public Filter4BroadcastReceiver(Filter4Activity filter4Activity) {
        super();
        this.activity = filter4Activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.finish();
    }
}
