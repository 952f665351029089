/*
 * Drives the footer row of a paged list from the paging library's load state: a failed load shows
 * the title with a click listener, a running load shows the container, and an idle state hides
 * both. The retry callback given at construction is handed to every holder this adapter creates.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterLoadStateAdapter extends LoadStateAdapter {

    public final Function0<Unit> retryAction;

    public FooterLoadStateAdapter(Function0<Unit> retry) {
        this.retryAction = retry;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, LoadState loadState) {
        // The cast holds because onCreateViewHolder creates only LoadStateViewHolder instances.
        LoadStateViewHolder holder = (LoadStateViewHolder) viewHolder;
        if (loadState instanceof LoadState.Error) {
            // INVISIBLE rather than GONE keeps the container's space in the layout while the title
            // and its click listener are shown.
            holder.binding.container.setVisibility(View.INVISIBLE);
            holder.binding.titleView.setVisibility(View.VISIBLE);
            holder.binding.titleView.setOnClickListener(new ActionClickListener(holder));
        } else if (loadState instanceof LoadState.Loading) {
            holder.binding.container.setVisibility(View.VISIBLE);
            holder.binding.titleView.setVisibility(View.GONE);
        } else {
            holder.binding.container.setVisibility(View.GONE);
            holder.binding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return new LoadStateViewHolder(parent, this.retryAction);
    }
}
