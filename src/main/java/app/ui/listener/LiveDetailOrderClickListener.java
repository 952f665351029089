/*
 * On click, opens the order detail screen for the live course. It passes 2 and the order id from
 * the detail object captured at construction.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.LiveDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

/**
 * 点击后打开对应的订单详情
 */
public final class LiveDetailOrderClickListener implements View.OnClickListener {
    public final LiveDetailActivity activity;

    public final LiveDetailPojo infoPojo;

    public LiveDetailOrderClickListener(LiveDetailActivity activity, LiveDetailPojo infoPojo) {
        this.activity = activity;
        this.infoPojo = infoPojo;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns the order id into its decimal text before it is handed to the
        // screen.
        OrderDetailActivity.start(activity, 2, String.valueOf(infoPojo.getOrderId()));
    }
}
