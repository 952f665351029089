package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for an ActionViewHolder row; each click runs that holder's action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final ActionViewHolder host;

    public ActionClickListener(ActionViewHolder holder) {
        this.host = holder;
    }

    @Override
    public final void onClick(View view) {
        ActionViewHolder holder = this.host;
        // Fails fast if the holder is null, before its action is invoked.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.action.invoke();
    }
}
