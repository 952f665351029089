/*
 * Holds the seven views of one address row and the listener that receives the row's actions;
 * construction only looks the views up and sets no text or handlers.
 */
package app.ui.list;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class AddressItemHolder extends RecyclerView.ViewHolder {
    public final TextView tvConsignee;
    public final TextView tvAddress;
    public final TextView tvPhone;
    public final TextView tvDefault;
    public final CheckBox cbDefault;
    public final TextView tvDelete;
    public final TextView tvModify;
    /**
     * Not final, unlike the view fields, so the listener can be replaced after construction.
     */
    public AddressActionListener listener;

    /**
     * Every callback except onSelect takes the address id as its first argument; onSelect takes it
     * last, after consignee, phone and address, and onEdit adds province, city and area as ints.
     */
    public interface AddressActionListener {
        void onSetDefault(String id);
        void onDelete(String id);
        void onEdit(String id, String consignee, String phone, String address, int province, int city, int area);
        void onSelect(String consignee, String phone, String address, String id);
    }

    public AddressItemHolder(View itemView, AddressActionListener mClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // The listener is required: a null one makes the constructor throw here, before any view
        // is looked up.
        Intrinsics.checkNotNullParameter(mClickListener, "mClickListener");
        this.listener = mClickListener;
        // Each lookup below is checked at once, so a layout lacking any of these ids fails at
        // construction instead of leaving a null field for later.
        View findViewById = itemView.findViewById(R.id.tv_consignee);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_consignee)");
        this.tvConsignee = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_address);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_address)");
        this.tvAddress = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_phone);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_phone)");
        this.tvPhone = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv_default);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_default)");
        this.tvDefault = (TextView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.cb_default);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.cb_default)");
        // The cast is checked only at run time; a cb_default that is not a CheckBox throws
        // ClassCastException here.
        this.cbDefault = (CheckBox) findViewById5;
        View findViewById6 = itemView.findViewById(R.id.tv_delete);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.tv_delete)");
        this.tvDelete = (TextView) findViewById6;
        View findViewById7 = itemView.findViewById(R.id.tv_modify);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.tv_modify)");
        this.tvModify = (TextView) findViewById7;
    }
}
