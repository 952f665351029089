/*
 * Click handler on the textbook detail screen that opens order confirmation through
 * OrderConfirmActivity.start, passing 3 and the activity's textbookId.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;
import vip.zhikujiaoyu.edu.ui.activity.TextbookDetailActivity;

public final class TextbookOrderListener implements View.OnClickListener {

    public final TextbookDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // textbookId is read at click time, not at construction, so the latest value on the
        // activity is used.
        OrderConfirmActivity.start(this.activity, 3, this.activity.textbookId);
    }

    public TextbookOrderListener(TextbookDetailActivity textbookDetailActivity) {
        this.activity = textbookDetailActivity;
    }
}
