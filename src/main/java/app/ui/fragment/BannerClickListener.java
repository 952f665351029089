/*
 * Click handler for the home banner that opens an ad detail through
 * HomeFragment.Companion.openAdDetail; the clicked view is ignored, so every click opens the same
 * first entry.
 */
package app.ui.fragment;

import android.view.View;

import java.util.List;

import app.base.LoadingFragment;
import vip.zhikujiaoyu.edu.entity.ADInfo;

public final class BannerClickListener implements View.OnClickListener {

    public final HomeFragment owner;
    /**
     * Raw list whose items are cast to ADInfo on click; it must hold at least one item, since an
     * empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public final List banners;

    public BannerClickListener(HomeFragment owner, List banners) {
        this.owner = owner;
        this.banners = banners;
    }

    @Override
    public final void onClick(View view) {
        LoadingFragment owner = this.owner;
        List banners = this.banners;
        // 打开第一个广告
        HomeFragment.Companion.openAdDetail(owner.getAppContext(), (ADInfo) banners.get(0));
    }
}
