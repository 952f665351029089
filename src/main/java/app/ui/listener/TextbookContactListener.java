/*
 * Opens the contact screen from the textbook detail screen when its view is clicked. How
 * ContactActivity is launched is left to its static start method.
 */
package app.ui.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.ContactActivity;
import vip.zhikujiaoyu.edu.ui.activity.TextbookDetailActivity;

public final class TextbookContactListener implements View.OnClickListener {
    public final TextbookDetailActivity activity;

    public TextbookContactListener(TextbookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TextbookDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ContactActivity.start(activity);
    }
}
