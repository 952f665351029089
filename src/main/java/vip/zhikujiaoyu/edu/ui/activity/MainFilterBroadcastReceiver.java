/*
 * Dismisses the main activity's receiverHelper dialog on each broadcast it receives, without
 * reading the intent.
 */
package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ExamInfoDialog;

public final class MainFilterBroadcastReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public MainFilterBroadcastReceiver(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ExamInfoDialog dialog = this.activity.receiverHelper;
        // A null field is skipped, so a broadcast that arrives when no dialog is set does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
