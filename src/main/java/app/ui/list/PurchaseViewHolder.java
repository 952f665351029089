/*
 * Looks up the icon, title, price, order number, copy, type and three time views of one purchase
 * row once, and keeps the row's Context. Binding code fills these public fields directly. Several
 * ids are the same ones OrderViewHolder uses, so both row layouts must keep those views under
 * matching ids.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class PurchaseViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final ImageView iconView;
    public final TextView orderNumView;
    public final TextView priceView;
    public final  TextView copyView;
    public final TextView titleView;
    public final TextView typeView;
    public final TextView timeBeginView;
    public final TextView timeEndView;
    public final TextView timeBuyView;

    public PurchaseViewHolder(View view) {
        super(view);
        // Each lookup returns null if the row lacks that id, which leaves the field null; a view
        // of another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(2131231040);
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_price);
        this.priceView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131231705);
        this.orderNumView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(2131231632);
        this.copyView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(2131231810);
        this.typeView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(2131231790);
        this.timeBeginView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(2131231794);
        this.timeEndView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(2131231791);
        this.timeBuyView = (TextView) findViewById9;
        // The context is read from the same row view as the lookups; neither step depends on the
        // other, so their order can change freely.
        Context context2 = view.getContext();
        this.context = context2;
    }
}
