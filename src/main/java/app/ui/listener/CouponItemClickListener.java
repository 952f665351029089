/*
 * Applies a picked coupon on the order confirmation screen: the tapped row's coupon name goes into
 * the coupon text view, and the coupon popup is then closed.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.List;

import vip.zhikujiaoyu.edu.entity.PreOrderPojo;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class CouponItemClickListener implements AdapterView.OnItemClickListener {
    public final List coupons;
    public final OrderConfirmActivity activity;

    public CouponItemClickListener(List list, OrderConfirmActivity orderConfirmActivity) {
        this.coupons = list;
        this.activity = orderConfirmActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The position indexes the same list that CouponPopupClickListener gives to CouponAdapter,
        // so rows and entries line up; each entry is cast to PreOrderPojo.Coupon.
        PreOrderPojo.Coupon coupon = (PreOrderPojo.Coupon) coupons.get(i);
        activity.tvCoupon.setText(coupon.getName());
        PopupWindow window = activity.couponPopup;
        // If couponPopup has not been created, the dismiss step is skipped.
        if (window != null) {
            window.dismiss();
        }
    }
}
