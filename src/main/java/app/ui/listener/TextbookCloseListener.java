/*
 * Click handler that closes the textbook detail screen by finishing its activity and returning to
 * the previous screen.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.TextbookDetailActivity;

public final class TextbookCloseListener implements View.OnClickListener {

    public final TextbookDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public TextbookCloseListener(TextbookDetailActivity textbookDetailActivity) {
        this.activity = textbookDetailActivity;
    }
}
