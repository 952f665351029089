/*
 * A progress dialog whose content view is inflated once by its Builder and handed to the dialog at
 * construction. The Builder collects an optional theme and a cancel flag. create() picks the
 * themed or default constructor, and onCreate installs the view and applies the flag. setMessage
 * edits a text view inside that content view.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {
    public View contentView;
    public boolean cancelable;

    public static final class Builder {
        public boolean cancelable;
        public final Context context;
        public final View contentView;
        /**
         * -1 means no theme was chosen, and create() then uses the dialog's default theme.
         */
        public int themeResId;

        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            View inflate = LayoutInflater.from(context).inflate(2131427439, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.\u2026ut.dialog_progress, null)");
            this.contentView = inflate;
            this.themeResId = -1;
        }

        /** Callers set the two fields under these names. */
        public final void setTheme(int themeResId) {
            this.themeResId = themeResId;
        }

        public final void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public final LoadingDialog create() {
            return this.themeResId != -1 ? new LoadingDialog(this, this.themeResId) : new LoadingDialog(this);
        }
    }

    public LoadingDialog(Builder builder) {
        super(builder.context);
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.contentView = builder.contentView;
        // The flag is only stored here. It takes effect in onCreate, which runs when the dialog is
        // first shown.
        this.cancelable = builder.cancelable;
    }

    public final void setMessage(String str) {
        // Because the content view is held from construction, the message can be set before or
        // after the dialog is shown.
        Intrinsics.checkNotNullParameter(str, "message");
        ((TextView) this.contentView.findViewById(2131231688)).setText(str);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.contentView);
        // The flag controls only cancelling by a touch outside the dialog; cancelling with the
        // back key is not changed here.
        setCanceledOnTouchOutside(this.cancelable);
    }

    public LoadingDialog(Builder builder, int themeResId) {
        super(builder.context, themeResId);
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.contentView = builder.contentView;
        this.cancelable = builder.cancelable;
    }
}
