/*
 * Starts SecurityActivity with an explicit Intent when a SimpleTextViewHolder's view is clicked,
 * taking the Context from that holder's item view at click time.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.SecurityActivity;

public final class SecurityClickListener implements View.OnClickListener {
    public final SimpleTextViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.itemView.getContext();
        // No extras are sent, so the new screen gets no data from the clicked row.
        context.startActivity(new Intent(context, SecurityActivity.class));
    }

    public SecurityClickListener(SimpleTextViewHolder simpleTextViewHolder) {
        this.holder = simpleTextViewHolder;
    }
}
