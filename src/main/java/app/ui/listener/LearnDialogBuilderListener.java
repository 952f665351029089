/*
 * Click handler that builds an alert dialog for the learn screen with a fixed title, a message and
 * three buttons: a neutral dismiss button, a negative copy button and a positive scan button.
 * After the dialog is created, all three buttons are tinted with one color resource.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util2.CopyTextListener;
import app.util2.DialogDismissClick;
import app.util2.QqScanClick;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.LearnActivity;

/**
 * View click listener that shows a dialog with the given message and three actions,
 * tinting its buttons.
 */
public final class LearnDialogBuilderListener implements View.OnClickListener {
    public final LearnActivity activity;
    public final String title;
    public final String content;

    public LearnDialogBuilderListener(LearnActivity activity, String title, String content) {
        this.activity = activity;
        this.title = title;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        LearnActivity context = activity;
        // The locals are named by use. The title field supplies the dialog message and the copied
        // text, and the content field goes to the scan handler.
        String content = title;
        String title = this.content;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "mContext");
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 2131755009);
        String string = context.getString(2131689834);
        builder.setTitle(string);
        builder.setMessage(content);
        DialogDismissClick instance = DialogDismissClick.instance;
        builder.setNeutralButton(2131689643, instance);
        CopyTextListener copyListener = new CopyTextListener(context, content);
        builder.setNegativeButton(2131689652, copyListener);
        QqScanClick scanListener = new QqScanClick(context, title);
        builder.setPositiveButton(2131689659, scanListener);
        AlertDialog alertDialog = AppUtils.createDialog(builder, "builder.create()");
        // The calls are nested. The inner call gets the negative button and the positive id (-1),
        // and the outer call gets the neutral id (-3). The button returned by the outer call then
        // has its text color set to the same color resource.
        AppUtils.styleButtonForActivity(context, 2131034149,
                AppUtils.styleButtonForActivity(context, 2131034149, alertDialog.getButton(-2), alertDialog, -1),
                        alertDialog, -3).setTextColor(ContextCompat.getColor(context, 2131034149));
    }
}
