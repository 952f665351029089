package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for a LoadStateViewHolder footer; each click runs that holder's retry action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final LoadStateViewHolder host;

    public ActionClickListener(LoadStateViewHolder holder) {
        this.host = holder;
    }

    @Override
    public final void onClick(View view) {
        LoadStateViewHolder holder = this.host;
        // Fails fast if the holder is null, before its action is invoked.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.retryAction.invoke();
    }
}
