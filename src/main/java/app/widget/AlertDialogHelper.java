/*
 * Wraps an AlertDialog.Builder created with a fixed theme resource, so callers can chain title,
 * message and button setup and then show the dialog with its buttons recoloured to one app colour.
 * Every setter returns this for chaining except setPositiveButton, which returns nothing and so
 * has to end a chain.
 */
package app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogHelper {
    public final AlertDialog.Builder builder;

    public final Context context;

    public AlertDialogHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
        this.builder = new AlertDialog.Builder(context, 2131755009);
    }

    public final AlertDialogHelper setTitle(String str) {
        this.builder.setTitle(str);
        return this;
    }

    public final AlertDialogHelper setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialogBuilder = this.builder;
        dialogBuilder.setNegativeButton(charSequence, onClickListener);
        return this;
    }

    public final void setPositiveButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder dialogBuilder = this.builder;
        dialogBuilder.setPositiveButton(charSequence, onClickListener);
    }

    public final AlertDialogHelper setMessage(String str) {
        this.builder.setMessage(str);
        return this;
    }

    public final void show() {
        // The builder is passed to AppUtils, and the AlertDialog it returns is the one whose
        // buttons are styled below.
        AlertDialog create = AppUtils.buildAndShowDialog(this.builder, "builder.create()");
        // Styling starts from the negative button (-2). Each styleButton result is fed into the
        // next call, first with the positive id (-1) and then the neutral id (-3), and the last
        // result is given the same colour resource directly.
        Button button = AppUtils.styleButton(this.context, 2131034149, create.getButton(-2), create, -1);
        AppUtils.styleButton(this.context, 2131034149, button, create, -3).setTextColor(ContextCompat.getColor(this.context, 2131034149));
    }
}
