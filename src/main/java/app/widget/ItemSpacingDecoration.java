/*
 * Adds horizontal spacing to RecyclerView items. Normally each item gets the spacing on its right
 * and the first item also on its left, so both ends and every gap between items get the same
 * width.
 */
package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Not set by the constructor, so it is false unless a caller assigns it.
     */
    public boolean rtl;
    public final int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = recyclerView.getChildAdapterPosition(view);
        if (this.rtl) {
            // In this mode only the first item gets spacing, on its left; the other items get no
            // offsets.
            if (position == 0) {
                outRect.left = this.spacing;
            }
        } else if (position == 0) {
            // Example: with spacing 8 and three items, the row reads 8, A, 8, B, 8, C, 8.
            outRect.right = this.spacing;
            outRect.left = this.spacing;
        } else {
            outRect.right = this.spacing;
        }
    }
}
