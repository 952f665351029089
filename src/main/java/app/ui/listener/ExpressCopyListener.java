/*
 * Click handler on the order detail screen that opens a copy dialog for the order's express
 * number, titled with a localized string.
 */
package app.ui.listener;

import android.view.View;

import app.util.AppUtils;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.OrderDetailPojo;
import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;

public final class ExpressCopyListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final OrderDetailPojo pojo;

    public ExpressCopyListener(OrderDetailActivity orderDetailActivity, OrderDetailPojo orderDetailPojo) {
        this.activity = orderDetailActivity;
        this.pojo = orderDetailPojo;
    }

    @Override
    public final void onClick(View view) {
        OrderDetailActivity orderDetailActivity = this.activity;
        // The express number is read from this order object on each click, not captured when the
        // listener is built.
        OrderDetailPojo orderDetailPojo = this.pojo;

        String string = orderDetailActivity.getResources().getString(R.string.express_title);
        String expressNum = orderDetailPojo.getExpressNum();
        AppUtils.showCopyDialog(orderDetailActivity, string, expressNum);
    }
}
