/*
 * Holds the go-to, title, price and description text views of one course row along with the row's
 * context; it fills none of them itself.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class CourseItemHolder extends RecyclerView.ViewHolder {
    public final TextView tvGoto;
    public final Context context;
    public final TextView tvTitle;
    public final TextView tvPrice;
    public final TextView tvDesc;

    public CourseItemHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        this.context = context2;
        // Each lookup is checked for null before its cast, so a layout without one of these ids
        // fails here rather than when the row is bound.
        View findViewById = itemView.findViewById(R.id.tv_goto);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_goto)");
        this.tvGoto = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_title)");
        this.tvTitle = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_price)");
        this.tvPrice = (TextView) findViewById3;
        // The layout id is tv_des while the field is tvDesc; renaming either side must keep this
        // pairing.
        View findViewById4 = itemView.findViewById(R.id.tv_des);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.tv_des)");
        this.tvDesc = (TextView) findViewById4;
    }
}
