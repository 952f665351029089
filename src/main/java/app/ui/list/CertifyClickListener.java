/*
 * Delegates a click to CertifyStartActivity.start with the Context of the BannerViewHolder passed
 * in, so how the screen is launched is decided inside that static method.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.CertifyStartActivity;

public final class CertifyClickListener implements View.OnClickListener {
    public final BannerViewHolder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CertifyStartActivity.start(this.holder.context);
    }

    public CertifyClickListener(BannerViewHolder bannerViewHolder) {
        this.holder = bannerViewHolder;
    }
}
