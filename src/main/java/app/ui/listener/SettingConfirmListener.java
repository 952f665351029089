/*
 * Asks for confirmation before the settings screen's clear action runs. The dialog's positive
 * button hands the activity and the given TextView to CacheClearListener. The negative button uses
 * the shared SettingDialogListener.INSTANCE. Nothing is cleared until the user confirms. Each
 * click builds and shows a new dialog, and all three button slots are recoloured after it appears.
 */
package app.ui.listener;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.SettingActivity;

public final /* synthetic */ class SettingConfirmListener implements View.OnClickListener {
    public final /* synthetic */ SettingActivity activity;
    /**
     * The TextView is passed along to CacheClearListener, not changed here.
     */
    public final /* synthetic */ TextView textView;

    @Override
    public final void onClick(View v) {
        SettingActivity this_ = activity;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(this_, "this$0");

        SettingActivity settingActivity = this_;

        Intrinsics.checkNotNullParameter(settingActivity, "mContext");
        // Style resource 2131755009 is the same dialog theme the charge confirmation uses.
        AlertDialog.Builder aVar = new AlertDialog.Builder(settingActivity, 2131755009);
        String string = settingActivity.getString(2131689563);
        aVar.setMessage(string);
        String string2 = settingActivity.getString(2131689643);
        SettingDialogListener settingDialogListener = SettingDialogListener.INSTANCE;
        aVar.setNegativeButton(string2, settingDialogListener);
        String string3 = settingActivity.getString(2131689663);
        CacheClearListener cacheClearListener = new CacheClearListener(this_, textView);
        aVar.setPositiveButton(string3, cacheClearListener);
        // Buttons are fetched only after this call, because AlertDialog creates them when the
        // dialog itself is created.
        AlertDialog a2 = AppUtils.buildAndShowDialog(aVar, "builder.create()");

        // -2, -1 and -3 are the platform's negative, positive and neutral button ids.
        Button a3 = a2.getButton(-2);
        int b = ContextCompat.getColor(settingActivity, 2131034149);
        a3.setTextColor(b);
        Button a4 = a2.getButton(-1);
        int b2 = ContextCompat.getColor(settingActivity, 2131034149);
        a4.setTextColor(b2);
        Button a5 = a2.getButton(-3);
        int b3 = ContextCompat.getColor(settingActivity, 2131034149);
        a5.setTextColor(b3);
    }

    public /* synthetic */ SettingConfirmListener(SettingActivity settingActivity, TextView textView) {
        this.activity = settingActivity;
        this.textView = textView;
    }
}
