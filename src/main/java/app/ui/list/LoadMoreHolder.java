/*
 * Footer row for a paged list that shows loading, done or error text with an optional spinner, or
 * hides itself. It fixes its own layout params to full width when built.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.R;

public final class LoadMoreHolder extends RecyclerView.ViewHolder {
    public final TextView promptView;
    public final ProgressBar progressBar;
    public final Context context;

    public LoadMoreHolder(View itemView) {
        super(itemView);
        promptView = itemView.findViewById(R.id.tv_load_prompt);
        progressBar = itemView.findViewById(R.id.progress);
        context = itemView.getContext();
        // Matches the parent width so the footer spans the whole list. Its height wraps the prompt
        // and spinner.
        itemView.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // 0: loading, 1: complete, 2: error, anything else hides the footer
    public final void showState(int state) {
        switch (state) {
            case 0:
                // Each visible state sets the spinner and row visibility explicitly, because a
                // reused holder may still be hidden or spinner-less from an earlier call.
                progressBar.setVisibility(View.VISIBLE);
                promptView.setText(context.getString(R.string.load_more_loading));
                itemView.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Complete and error states keep the prompt text but drop the spinner entirely
                // with GONE.
                progressBar.setVisibility(View.GONE);
                promptView.setText(context.getString(R.string.load_more_loaded_complete));
                itemView.setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.GONE);
                promptView.setText(context.getString(R.string.load_more_loaded_error));
                itemView.setVisibility(View.VISIBLE);
                break;
            // State 3 and every other value behave the same way, so for example -1 or 4 also hide
            // the footer.
            case 3:
                itemView.setVisibility(View.GONE);
                break;
            default:
                itemView.setVisibility(View.GONE);
        }
    }
}
