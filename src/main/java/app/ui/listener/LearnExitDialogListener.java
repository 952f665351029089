/*
 * When the exit dialog's button is pressed, asks the learn activity to request storage permission.
 * The listener does not check which button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

public final class LearnExitDialogListener implements DialogInterface.OnClickListener {
    public final LearnActivity activity;

    public LearnExitDialogListener(LearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestStoragePermission();
    }
}
