/*
 * Starts StudyActivity when the attached view is clicked, using an explicit Intent built from the
 * Context kept by the BannerViewHolder passed in.
 */
package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

public final class StudyClickListener implements View.OnClickListener {
    public final BannerViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.holder.context;
        // No extras or flags are added, so the screen opens with no data from the banner row.
        context.startActivity(new Intent(context, StudyActivity.class));
    }

    public StudyClickListener(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
