/*
 * Holds the views of one course card, and keeps an inflater plus one wrap-content LayoutParams
 * with an end margin, both built from the card's context. setFreeMode switches the price area
 * between the free label and the normal and VIP price blocks by visibility alone.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class CourseCardHolder extends RecyclerView.ViewHolder {
    /**
     * rootView is the same object as itemView, kept under its own name.
     */
    public final View rootView;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvPriceDiscount;
    public final TextView tvPriceVip;
    public final TextView tvInfo;
    public final Context context;
    public final LinearLayout llPriceVip;
    public final LinearLayout llLecturer;
    public final TextView tvTag;
    public final LinearLayout llPrice;
    public final TextView tvFree;
    public final LayoutInflater inflater;
    /**
     * One LayoutParams instance is shared: every child view given it holds this same object, so
     * changing it later changes all of them.
     */
    public final LinearLayout.LayoutParams layoutParams;

    public CourseCardHolder(View mItemView) {
        super(mItemView);
        Intrinsics.checkNotNullParameter(mItemView, "mItemView");
        this.rootView = mItemView;
        View findViewById = mItemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "mItemView.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById;
        View findViewById2 = mItemView.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "mItemView.findViewById(R.id.tv_price)");
        // tv_price maps to tvPrice and tv_price_discount maps to tvPriceDiscount, as the adapter
        // reads them.
        this.tvPrice = (TextView) findViewById2;
        View findViewById3 = mItemView.findViewById(R.id.tv_price_discount);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "mItemView.findViewById(R.id.tv_price_discount)");
        this.tvPriceDiscount = (TextView) findViewById3;
        View findViewById4 = mItemView.findViewById(R.id.tv_price_vip);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "mItemView.findViewById(R.id.tv_price_vip)");
        this.tvPriceVip = (TextView) findViewById4;
        View findViewById5 = mItemView.findViewById(R.id.tv_info);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "mItemView.findViewById(R.id.tv_info)");
        this.tvInfo = (TextView) findViewById5;
        Context context2 = mItemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "mItemView.context");
        this.context = context2;
        View findViewById6 = mItemView.findViewById(R.id.ll_price_vip);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "mItemView.findViewById(R.id.ll_price_vip)");
        this.llPriceVip = (LinearLayout) findViewById6;
        View findViewById7 = mItemView.findViewById(R.id.ll_lecturer);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "mItemView.findViewById(R.id.ll_lecturer)");
        this.llLecturer = (LinearLayout) findViewById7;
        View findViewById8 = mItemView.findViewById(R.id.tv_tag);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "mItemView.findViewById(R.id.tv_tag)");
        this.tvTag = (TextView) findViewById8;
        View findViewById9 = mItemView.findViewById(R.id.ll_price);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "mItemView.findViewById(R.id.ll_price)");
        this.llPrice = (LinearLayout) findViewById9;
        View findViewById10 = mItemView.findViewById(R.id.tv_free);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "mItemView.findViewById(R.id.tv_free)");
        this.tvFree = (TextView) findViewById10;
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(mContext)");
        this.inflater = from;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
        this.layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // getDimensionPixelSize converts the base_dp_6 resource into whole pixels, so the margin
        // follows whatever unit that resource declares.
        this.layoutParams.setMarginEnd(context2.getResources().getDimensionPixelSize(R.dimen.base_dp_6));
    }

    /**
     * A free card shows only tvFree; a paid card shows both price blocks and hides tvFree.
     * tvTitle, tvTag and the lecturer row are left as they are in either mode.
     */
    public final void setFreeMode(boolean isFree) {
        if (isFree) {
            // INVISIBLE rather than GONE keeps each hidden view's space, so switching modes does
            // not reflow the card or shift its other views.
            this.llPrice.setVisibility(View.INVISIBLE);
            this.llPriceVip.setVisibility(View.INVISIBLE);
            this.tvFree.setVisibility(View.VISIBLE);
            return;
        }
        // Both price rows return together; hiding only the VIP row has to be done after this call.
        this.llPrice.setVisibility(View.VISIBLE);
        this.llPriceVip.setVisibility(View.VISIBLE);
        this.tvFree.setVisibility(View.INVISIBLE);
    }
}
