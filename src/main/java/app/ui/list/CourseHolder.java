/*
 * Row holder for a course list entry that caches its cover, title, price texts and price layouts.
 * setFree switches the row between showing the normal and VIP price rows and showing the free
 * label.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.R;

public final class CourseHolder extends RecyclerView.ViewHolder {
    public final View holderView;
    public final ImageView coverView;
    public final TextView titleView;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView vipPriceText;
    public final TextView infoView;
    /**
     * Taken from the row view so binding code can load strings and images without its own context.
     */
    public final Context context;
    public final LinearLayout vipPriceLayout;
    public final LinearLayout priceLayout;
    public final TextView freeView;

    public CourseHolder(View mItemView) {
        super(mItemView);
        holderView = mItemView;
        coverView = mItemView.findViewById(R.id.iv_course);
        titleView = mItemView.findViewById(R.id.tv_title);
        priceText = mItemView.findViewById(R.id.tv_price);
        discountText = mItemView.findViewById(R.id.tv_price_discount);
        vipPriceText = mItemView.findViewById(R.id.tv_price_vip);
        infoView = mItemView.findViewById(R.id.tv_info);
        context = mItemView.getContext();
        vipPriceLayout = mItemView.findViewById(R.id.ll_price_vip);
        priceLayout = mItemView.findViewById(R.id.ll_price);
        freeView = mItemView.findViewById(R.id.tv_free);
    }

    /**
     * Passing true shows only the free label, and false shows only the two price rows. INVISIBLE
     * is used instead of GONE so the hidden views keep their space and the row height stays the
     * same either way.
     */
    public final void setFree(boolean isHide) {
        if (isHide) {
            priceLayout.setVisibility(View.INVISIBLE);
            vipPriceLayout.setVisibility(View.INVISIBLE);
            freeView.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.VISIBLE);
            vipPriceLayout.setVisibility(View.VISIBLE);
            freeView.setVisibility(View.INVISIBLE);
        }
    }
}
