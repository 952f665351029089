/*
 * Shows the coupon chooser on the order confirmation screen. The first tap builds a PopupWindow
 * with a title, a coupon list and a close button, and stores it in the activity's couponPopup
 * field. Every tap after that reuses the stored window, dims the activity and shows the popup at
 * the bottom of the screen. The list adapter and the item listener share one coupon list, so
 * positions match rows. Picking a row or pressing close is handled by the companion listeners
 * created here.
 */
package app.ui.listener;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

import app.ui.adapter.CouponAdapter;
import app.util.AppUtils;
import vip.zhikujiaoyu.edu.ui.activity.OrderConfirmActivity;

public final class CouponPopupClickListener implements View.OnClickListener {
    public final OrderConfirmActivity activity;
    public final List coupons;

    public CouponPopupClickListener(OrderConfirmActivity orderConfirmActivity, List list) {
        this.activity = orderConfirmActivity;
        this.coupons = list;
    }

    @Override
    public final void onClick(View view) {
        // The coupon popup is built on the first click and reused afterwards.
        if (activity.couponPopup == null) {
            // The window is stored in the activity before it is configured, so the item and close
            // listeners created below can reach it through that same field.
            activity.couponPopup = new PopupWindow();
            View contentView = LayoutInflater.from(activity).inflate(2131427581, null);
            TextView tvTitle = contentView.findViewById(2131231808);
            ListView lvCoupons = contentView.findViewById(2131231162);
            ImageView ivClose = contentView.findViewById(2131231624);
            // The title is formatted with the coupon count; for example, three coupons pass 3 as
            // the format argument.
            tvTitle.setText(activity.getString(2131690029, Integer.valueOf(coupons.size())));
            ivClose.setOnClickListener(new OrderConfirmPopupCloseListener(activity));
            PopupWindow window = activity.couponPopup;
            if (window != null) {
                window.setOnDismissListener(new OrderConfirmDismissListener(activity));
            }
            lvCoupons.setAdapter(new CouponAdapter(coupons));
            lvCoupons.setOnItemClickListener(new CouponItemClickListener(coupons, activity));
            window = activity.couponPopup;
            if (window != null) {
                window.setContentView(contentView);
            }
            window = activity.couponPopup;
            if (window != null) {
                // -1 is MATCH_PARENT, so the popup spans the full width, while the height is a
                // fixed 240 dp converted to pixels below.
                window.setWidth(-1);
            }
            window = activity.couponPopup;
            if (window != null) {
                window.setHeight(AppUtils.dp2px(activity, 240.0F));
            }
            window = activity.couponPopup;
            if (window != null) {
                window.setOutsideTouchable(true);
            }
            window = activity.couponPopup;
            if (window != null) {
                window.setFocusable(true);
            }
            window = activity.couponPopup;
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(-7829368));
            }
            window = activity.couponPopup;
            if (window != null) {
                window.setElevation(8.0F);
            }
            window = activity.couponPopup;
            if (window != null) {
                window.update();
            }
        }
        AppUtils.setBackgroundAlpha(activity, 0.7F);
        PopupWindow window = activity.couponPopup;
        if (window != null) {
            // Gravity 80 is BOTTOM, so with zero offsets the popup sits on the bottom edge of the
            // window's root view.
            window.showAtLocation(activity.getWindow().getDecorView().getRootView(), 80, 0, 0);
        }
    }
}
