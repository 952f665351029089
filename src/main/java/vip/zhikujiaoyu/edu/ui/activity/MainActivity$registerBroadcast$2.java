package vip.zhikujiaoyu.edu.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.ExamInfoDialog;

public final class MainActivity$registerBroadcast$2 extends BroadcastReceiver {
    public final MainActivity activity;

    public MainActivity$registerBroadcast$2(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ExamInfoDialog dialog = this.activity.receiverHelper;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
