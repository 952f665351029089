/*
 * Click listener that finishes the MySignRecordActivity it was built with, returning to the screen
 * below it.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.MySignRecordActivity;

/**
 * Closes MySignRecordActivity on click.
 */
public final class MySignRecordBackListener implements View.OnClickListener {

    public final MySignRecordActivity activity;

    public MySignRecordBackListener(MySignRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
