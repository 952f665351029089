/*
 * Adds vertical spacing to RecyclerView items. Every item gets the spacing below it, and when
 * topEdge is set the first item also gets it above.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemEdgeDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final boolean topEdge;

    public ItemEdgeDecoration(boolean topEdge, int spacing) {
        this.topEdge = topEdge;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Example: with spacing 16 and topEdge set, item 0 gets 16 above and 16 below, and every
        // later item gets 0 above and 16 below, so each gap between items is 16.
        if (this.topEdge) {
            if (recyclerView.getChildAdapterPosition(view) == 0) {
                outRect.top = this.spacing;
            } else {
                outRect.top = 0;
            }
        }
        outRect.bottom = this.spacing;
    }
}
