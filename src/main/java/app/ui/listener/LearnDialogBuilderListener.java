package app.ui.listener;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.util.AppUtils;
import app.util2.CopyTextListener;
import app.util2.DialogDismissClick;
import app.util2.QqScanClick;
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
        // The title field becomes the dialog message and the copied text. The content field goes
        // only to the scan action.
        String content = title;
        String title = this.content;
        LearnActivity mine = LearnActivity.NULL_INSTANCE;
        h.q.c.j_2.f(context, "this$0");
        h.q.c.j_2.f(context, "context");
        h.q.c.j_2.f(context, "mContext");
        d.b.a.g_2.a builder = new d.b.a.g_2.a(context, 2131755009);
        String string = context.getString(2131689834);
        AlertController.b params = builder.a;
        params.d = string;
        params.f = content;
        DialogDismissClick instance = DialogDismissClick.instance;
        params.k = params.a.getText(2131689643);
        AlertController.b neutralParams = builder.a;
        neutralParams.l = instance;
        // The copy action gets the same text shown as the message, so what is copied matches what
        // the user reads.
        CopyTextListener copyListener = new CopyTextListener(context, content);
        neutralParams.i = neutralParams.a.getText(2131689652);
        AlertController.b negativeParams = builder.a;
        negativeParams.j = copyListener;
        QqScanClick scanListener = new QqScanClick(context, title);
        negativeParams.g = negativeParams.a.getText(2131689659);
        builder.a.h = scanListener;
        d.b.a.g_2 alertDialog = AppUtils.createDialog(builder, "builder.create()");
        // Buttons -2, -1 and -3 are negative, positive and neutral. The inner call styles the
        // negative one first, and all three use color resource 2131034149.
        AppUtils.styleButtonForActivity(context, 2131034149,
                AppUtils.styleButtonForActivity(context, 2131034149, alertDialog.c(-2), alertDialog, -1),
                        alertDialog, -3).setTextColor(d.h.b.a.b(context, 2131034149));
    }
}
