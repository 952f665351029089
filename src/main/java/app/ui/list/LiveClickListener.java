/*
 * Starts LiveActivity with two strings fixed when the listener is made, using the
 * CourseChapterViewHolder's context. Unlike ItemActionClickListener it does not read the holder's
 * position.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.LiveActivity;

public final class LiveClickListener implements View.OnClickListener {
    public final CourseChapterViewHolder holder;
    public final String firstText;
    public final String secondText;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The strings are passed in the same order the constructor received them, so swapping the
        // arguments at construction swaps them here.
        LiveActivity.Companion.start(this.holder.context, this.firstText, this.secondText);
    }

    public LiveClickListener(CourseChapterViewHolder courseChapterViewHolder, String firstText, String secondText) {
        this.holder = courseChapterViewHolder;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
