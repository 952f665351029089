/*
 * Click handler on the order detail screen that opens the textbook detail screen, passing the
 * textbook id this listener was built with as the "id" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;
import vip.zhikujiaoyu.edu.ui.activity.TextbookDetailActivity;

public final class OrderToTextbookListener implements View.OnClickListener {

    public final OrderDetailActivity activity;
    public final String id;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, TextbookDetailActivity.class);
        // The id is fixed at construction, so each row or view needs its own listener; a null id
        // is still put and arrives as null.
        intent.putExtra("id", this.id);
        this.activity.startActivity(intent);
    }

    public OrderToTextbookListener(OrderDetailActivity orderDetailActivity, String string2) {
        this.activity = orderDetailActivity;
        this.id = string2;
    }
}
