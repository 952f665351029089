/*
 * Looks up the views of one order row once and keeps the row's Context and an int position given
 * at construction. onOrderClick combines the context, that position and an order id to open
 * OrderDetailActivity, so the holder carries everything the detail screen needs except the id.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.ui.activity.OrderDetailActivity;
import vip.zhikujiaoyu.edu.R;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ImageView iconView;
    public final RelativeLayout layout;
    public final TextView orderNumView;
    /**
     * Set once in the constructor and not the adapter position: a holder recycled for another row
     * still carries the value it was created with.
     */
    public final int position;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView copyView;

    public OrderViewHolder(int position, View view) {
        super(view);
        this.position = position;
        Context context = view.getContext();
        this.context = context;
        // Lookups that find nothing leave the field null; a view of another type makes the cast
        // throw ClassCastException.
        View findViewById = view.findViewById(2131231040);
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_price);
        this.priceView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131231789);
        this.timeView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_status);
        this.statusView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131231341);
        this.layout = (RelativeLayout) findViewById6;
        View findViewById7 = view.findViewById(2131231705);
        this.orderNumView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(2131231632);
        this.copyView = (TextView) findViewById8;
    }

    /**
     * Passes the stored context, the stored position and the given order id to
     * OrderDetailActivity's start. For example, a holder built with position 2 opens the detail
     * with 2 for every order it shows.
     */
    public final void onOrderClick(String orderId) {
        OrderDetailActivity.Companion.start(this.context, this.position, orderId);
    }
}
