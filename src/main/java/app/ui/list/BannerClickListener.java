/*
 * Hands the first ADInfo of the given list, with the banner holder's context, to HomeFragment2's
 * ad click handling whenever the attached view is clicked.
 */
package app.ui.list;

import android.view.View;

import java.util.List;

import app.ui.fragment.HomeFragment2;
import vip.zhikujiaoyu.edu.entity.ADInfo;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerViewHolder holder;
    public final List banners;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Always index 0, whatever view was clicked; an empty list throws
        // IndexOutOfBoundsException here, and an element that isn't an ADInfo fails the cast.
        HomeFragment2.Companion.handleAdClick(this.holder.context, (ADInfo) this.banners.get(0));
    }

    public BannerClickListener(BannerViewHolder bannerViewHolder, List list) {
        this.holder = bannerViewHolder;
        this.banners = list;
    }
}
