/*
 * Holds an image view, a name view and a description view of one row, along with the row's
 * context; it loads and binds nothing itself.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import vip.zhikujiaoyu.edu.R;

public final class ImageNameItemHolder extends RecyclerView.ViewHolder {
    public final ImageView ivImage;
    public final TextView tvName;
    public final TextView tvDesc;
    public final Context context;

    public ImageNameItemHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Each lookup is checked before its cast, so a missing id fails at construction.
        View findViewById = itemView.findViewById(R.id.iv_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_image)");
        this.ivImage = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.tv_name)");
        this.tvName = (TextView) findViewById2;
        // The description comes from the tv_des id, the same id that CourseItemHolder maps to its
        // own tvDesc.
        View findViewById3 = itemView.findViewById(R.id.tv_des);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.tv_des)");
        this.tvDesc = (TextView) findViewById3;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        this.context = context2;
    }
}
