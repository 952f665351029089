/*
 * Holds the time, amount, balance and action text views of one balance row, plus the row's
 * context; it binds nothing itself.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class BalanceItemHolder extends RecyclerView.ViewHolder {
    public final TextView tvTime;
    public final TextView tvAmount;
    public final Context context;
    public final TextView tvBalance;
    public final TextView tvAction;

    public BalanceItemHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // A layout missing any of the looked-up ids fails at construction, because each result is
        // checked for null before its cast.
        View findViewById = itemView.findViewById(R.id.tv_time);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_time)");
        this.tvTime = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_amount);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_amount)");
        this.tvAmount = (TextView) findViewById2;
        // The context is the item view's own, so keeping this holder also keeps that context
        // reachable for as long as the holder lives.
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        this.context = context2;
        View findViewById3 = itemView.findViewById(R.id.tv_balance);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_balance)");
        this.tvBalance = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.tv_action);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_action)");
        this.tvAction = (TextView) findViewById4;
    }
}
