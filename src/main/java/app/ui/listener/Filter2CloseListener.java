/*
 * Click handler that closes the second filter screen by finishing the activity passed to its
 * constructor. The clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.Filter2Activity;

public final class Filter2CloseListener implements View.OnClickListener {
    public final Filter2Activity activity;

    public Filter2CloseListener(Filter2Activity filter2Activity) {
        this.activity = filter2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filter2Activity filter2Activity = this.activity;
        filter2Activity.finish();
    }
}
