/*
 * Starts BusinessActivity on click, building an explicit Intent from the Context held by the
 * BannerViewHolder passed to the constructor.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.BusinessActivity;

public final class BusinessClickListener implements View.OnClickListener {
    public final BannerViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.context;
        // No FLAG_ACTIVITY_NEW_TASK is set, so this relies on the holder's context being one that
        // can start an activity directly, as an Activity context can.
        context.startActivity(new Intent(context, BusinessActivity.class));
    }

    public BusinessClickListener(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
