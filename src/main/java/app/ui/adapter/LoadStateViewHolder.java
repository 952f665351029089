/*
 * Inflates the load-state row and binds its container and title views into a TitleBinding, keeping
 * the retry callback alongside it.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TitleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import vip.zhikujiaoyu.edu.R;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {

    public TitleBinding binding;

    public Function0<Unit> retryAction;

    public LoadStateViewHolder(ViewGroup viewGroup, Function0<Unit> retry) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_load_state, viewGroup, false));
        View view = this.itemView;
        this.retryAction = retry;
        // missingId is advanced before each lookup, so the exception names the first view that was
        // not found.
        int missingId = R.id.container;
        LinearLayout linearLayout = view.findViewById(R.id.container);
        if (linearLayout != null) {
            missingId = R.id.title_view;
            TextView textView = view.findViewById(R.id.title_view);
            if (textView != null) {
                // The root view must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                TitleBinding titleBinding = new TitleBinding((ConstraintLayout) view, linearLayout, textView);
                this.binding = titleBinding;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
