/*
 * Completion listener for the Pili player that runs when playback ends. It first notifies the
 * float helper's control listener, if there is one, and then shows a cancelable dialog. The dialog
 * has one positive button, which uses the shared ignore listener, and its buttons are recolored.
 */
package app.util2;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import com.pili.pldroid.player.PLOnCompletionListener;
import vip.zhikujiaoyu.edu.R;

public final class ConfirmDialogCallback implements PLOnCompletionListener {
    public final PiliPlayerFloatHelper activity;

    public ConfirmDialogCallback(PiliPlayerFloatHelper piliPlayerFloatHelper) {
        this.activity = piliPlayerFloatHelper;
    }

    @Override
    public final void onCompletion() {
        PiliPlayerFloatHelper piliPlayerFloatHelper = this.activity;
        PiliPlayerFloatHelper.PlayerControlListener playerControlListener = piliPlayerFloatHelper.controlListener;
        // The control listener is optional: a null one skips only the notification, and the dialog
        // is still shown.
        if (playerControlListener != null) {
            playerControlListener.onRetry();
        }
        Context context = piliPlayerFloatHelper.mContext;
        // Dialog_Theme styles the dialog; the title, message and button text are passed as raw
        // resource ids.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Theme);
        builder.setTitle(2131689687);
        builder.setMessage(2131689673);
        builder.setCancelable(true);
        IgnoreDialogClickListener ignoreDialogClickListener = IgnoreDialogClickListener.INSTANCE;
        builder.setPositiveButton(2131689663, ignoreDialogClickListener);
        AlertDialog dialog = AppUtils.buildAndShowDialog(builder, "builder.create()");
        // The ids -1, -2 and -3 are AlertDialog's positive, negative and neutral buttons. The
        // nested styleButton calls chain through them, and the button returned last gets blue_000
        // text.
        AppUtils.styleButton(context, R.color.blue_000, AppUtils.styleButton(context, R.color.blue_000, dialog.getButton(-2), dialog, -1), dialog, -3).setTextColor(ContextCompat.getColor(context, R.color.blue_000));
    }
}
