/*
 * Opens ActivityActivity when the attached view is clicked. It builds an explicit Intent from the
 * Context kept by the BannerViewHolder given to the constructor, so the listener needs no Context
 * of its own.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.ActivityActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final BannerViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.context;
        // No extras or flags are added, so the new screen starts with no row data, and the
        // holder's context must be able to start an activity directly.
        context.startActivity(new Intent(context, ActivityActivity.class));
    }

    public ActivityClickListener2(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
