/*
 * Shows VIP plans as selectable cards and keeps one plan marked selected after each choice. Every
 * holder gets the same selectionListener, whose onSelect clears each plan's flag, marks the chosen
 * index, records it in selectedIndex and redraws all rows; binding then picks each card's
 * background from its plan's flag.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.ui.list.PlanViewHolder;
import app.ui.list.PositionClickListener;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.VipInfoPojo;

public final class VipPlanAdapter extends RecyclerView.Adapter {
    /**
     * Written only by onSelect; changing it by hand does not change any plan's flag.
     */
    public int selectedIndex;
    public List<VipInfoPojo.Plan> plans = new ArrayList();
    public final PlanViewHolder.PlanSelectListener selectionListener = new PlanViewHolder.PlanSelectListener() {
        @Override
        public final void onSelect(int i) {
            for (VipInfoPojo.Plan plan : VipPlanAdapter.this.plans) {
                plan.setSelected(false);
            }
            VipPlanAdapter vipPlanAdapter = VipPlanAdapter.this;
            vipPlanAdapter.selectedIndex = i;
            // An index outside plans throws here, after every flag has already been cleared.
            vipPlanAdapter.plans.get(i).setSelected(true);
            // A full refresh is used because two rows change: the old selection's background and
            // the new one's.
            VipPlanAdapter.this.notifyDataSetChanged();
        }
    };

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlanViewHolder planViewHolder = (PlanViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(planViewHolder, "holder");
        VipInfoPojo.Plan plan = this.plans.get(i);
        Intrinsics.checkNotNullParameter(plan, "pojo");
        if (plan.isSelected()) {
            planViewHolder.planLayout.setBackgroundResource(2131165492);
        } else {
            planViewHolder.planLayout.setBackgroundResource(2131165477);
        }
        planViewHolder.termView.setText(planViewHolder.context.getString(2131690257, new Object[]{plan.getMonth()}));
        planViewHolder.priceView.setText(plan.getPrice());
        String month = plan.getMonth();
        Intrinsics.checkNotNull(month);
        double monthCount = Double.parseDouble(month);
        String price = plan.getPrice();
        Intrinsics.checkNotNull(price);
        double totalPrice = Double.parseDouble(price);
        // Unit price is total over months with pattern ".0" and half-even rounding: price 300 over
        // 12 months gives "25.0", and a quotient below 1 such as 0.5 prints as ".5". Null strings
        // fail the checks above, non-numeric ones throw while parsing, and a month of 0 gives an
        // infinite quotient rather than an exception.
        planViewHolder.unitPriceView.setText(planViewHolder.context.getString(2131690266, new Object[]{new DecimalFormat(".0").format(totalPrice / monthCount)}));
        planViewHolder.itemView.setOnClickListener(new PositionClickListener(planViewHolder, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vip_plan, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        PlanViewHolder.PlanSelectListener planSelectListener = this.selectionListener;
        return new PlanViewHolder(view, planSelectListener);
    }
}
