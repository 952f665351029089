/*
 * Click handler that closes the third filter screen by finishing the activity passed to its
 * constructor. The clicked view is not used.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.Filter3Activity;

public final class Filter3CloseListener implements View.OnClickListener {
    public final Filter3Activity activity;

    public Filter3CloseListener(Filter3Activity filter3Activity) {
        this.activity = filter3Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filter3Activity filter3Activity = this.activity;
        filter3Activity.finish();
    }
}
