/*
 * Shows a themed warning dialog, built from the MineFragment's context and string resources, when
 * the bound view is clicked. It then recolours the dialog's buttons with the text_auxiliary
 * colour.
 */
package app.ui.fragment;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.R;

public final class AlertButtonClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public AlertButtonClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment mineFragment = this.fragment;
        Context mContext = mineFragment.getAppContext();

        // The dialog theme and every button colour lookup use the same context, the one returned
        // by getAppContext.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogCustom);
        String string = mineFragment.getString(R.string.text_warring);
        builder.setTitle(string);
        String string2 = mineFragment.getString(R.string.msg_log_out);
        builder.setMessage(string2);
        String string3 = mineFragment.getString(R.string.btn_yes);
        // Only a positive button is set, and it is handed the shared NoOpClickListener instance
        // instead of a new object for each click.
        NoOpClickListener noOpClickListener = NoOpClickListener.INSTANCE;
        builder.setPositiveButton(string3, noOpClickListener);
        AlertDialog alertDialog = AppUtils.buildAndShowDialog(builder, "builder.create()");
        // getButton(-2) asks for the platform's negative-button slot. The nested styleButton calls
        // pass -1 and -3, the platform ids of the positive and neutral buttons. The view that the
        // outer call returns then gets the same text_auxiliary colour.
        AppUtils.styleButton(mContext, R.color.text_auxiliary, AppUtils.styleButton(mContext, R.color.text_auxiliary, alertDialog.getButton(-2), alertDialog, -1), alertDialog, -3)
                .setTextColor(ContextCompat.getColor(mContext, R.color.text_auxiliary));
    }
}
