/*
 * Starts WageActivity with an explicit Intent when a SimpleTextViewHolder's view is clicked, using
 * the context of that holder's item view.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.WageActivity;

public final class WageClickListener implements View.OnClickListener {
    public final SimpleTextViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        // No extras are added, so WageActivity gets no data from the clicked row.
        context.startActivity(new Intent(context, WageActivity.class));
    }

    public WageClickListener(SimpleTextViewHolder simpleTextViewHolder) {
        this.holder = simpleTextViewHolder;
    }
}
