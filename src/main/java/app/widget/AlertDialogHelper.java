package app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

import app.util.AppUtils;

public final class AlertDialogHelper {
    public final d.b.a.g_2.a builder;

    public final Context context;

    public AlertDialogHelper(Context context) {
        h.q.c.j_2.f(context, "mContext");
        this.context = context;
        // The builder is made once with a fixed theme resource. The setters below only fill its
        // params, so nothing appears until show().
        this.builder = new d.b.a.g_2.a(context, 2131755009);
    }

    public final void setTitle(String str) {
        this.builder.a.f = str;
    }

    public final void setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        d.b.a.g_2.a dialogBuilder = this.builder;
        AlertController.b params = dialogBuilder.a;
        params.i = charSequence;
        params.j = onClickListener;
    }

    public final void setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        d.b.a.g_2.a dialogBuilder = this.builder;
        AlertController.b params = dialogBuilder.a;
        params.g = charSequence;
        params.h = onClickListener;
    }

    public final void setMessage(String str) {
        this.builder.a.d = str;
    }

    /**
     * Builds the dialog from the builder's current params and styles its buttons with color
     * resource 2131034149.
     */
    public final void show() {
        d.b.a.g_2 create = AppUtils.buildAndShowDialog(this.builder, "builder.create()");
        Button button = AppUtils.styleButton(this.context, 2131034149, create.c(-2), create, -1);
        AppUtils.styleButton(this.context, 2131034149, button, create, -3).setTextColor(d.h.b.a.b(this.context, 2131034149));
    }
}
