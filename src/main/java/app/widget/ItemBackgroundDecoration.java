/*
 * Gives each RecyclerView row a background drawable chosen by its adapter position. outRect is
 * never written, so the rows get no offsets.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBackgroundDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        // Positions 0 and 1 each get their own background. From 2 on, odd and even positions
        // alternate, so 3 and 5 share one background and 2 and 4 share the other. A view with no
        // adapter position (-1) gives -1 % 2 == -1 and takes the even branch.
        if (position != 0) {
            if (position != 1) {
                if (position % 2 == 1) {
                    view.setBackgroundResource(2131165508);
                } else {
                    view.setBackgroundResource(2131165506);
                }
            } else {
                view.setBackgroundResource(2131165509);
            }
        } else {
            view.setBackgroundResource(2131165507);
        }
    }
}
