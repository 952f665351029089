/*
 * Click listener that finishes the NewsDetailActivity it was built with, returning to the previous
 * screen.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.NewsDetailActivity;

/**
 * Closes NewsDetailActivity on click.
 */
public final class NewsDetailBackListener implements View.OnClickListener {

    public final NewsDetailActivity activity;

    public NewsDetailBackListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
