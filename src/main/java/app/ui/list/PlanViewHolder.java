/*
 * Looks up the price, term, unit price and layout views of one plan row once, keeps the row's
 * Context, and stores the PlanSelectListener given by the creator. The constructor does not call
 * the listener; code that handles clicks on the row reports the chosen position through it.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import vip.zhikujiaoyu.edu.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final PlanSelectListener clickListener;
    public final Context context;
    public final RelativeLayout planLayout;
    public final TextView priceView;
    public final TextView termView;
    public final TextView unitPriceView;

    /**
     * The callback receives only an int position, so the implementer has to map it back to its own
     * data.
     */
    public interface PlanSelectListener {
        void onSelect(int position);
    }

    public PlanViewHolder(View view, PlanSelectListener planSelectListener) {
        super(view);
        this.clickListener = planSelectListener;
        Context context2 = view.getContext();
        this.context = context2;
        View findViewById = view.findViewById(R.id.tv_price);
        this.priceView = (TextView) findViewById;
        View findViewById2 = view.findViewById(2131231785);
        this.termView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131231815);
        this.unitPriceView = (TextView) findViewById3;
        // The cast succeeds only if the found view is a RelativeLayout or a subclass of it; a
        // missing view leaves planLayout null.
        View findViewById4 = view.findViewById(2131231350);
        this.planLayout = (RelativeLayout) findViewById4;
    }
}
