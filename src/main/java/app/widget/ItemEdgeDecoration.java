package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemEdgeDecoration extends RecyclerView.l_2 {
    public final int spacing;
    public final boolean topEdge;

    public ItemEdgeDecoration(boolean topEdge, int spacing) {
        this.topEdge = topEdge;
        this.spacing = spacing;
    }

    @Override
    public void d(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.x state) {
        h.q.c.j_2.f(outRect, "outRect");
        h.q.c.j_2.f(view, "view");
        h.q.c.j_2.f(recyclerView, "parent");
        h.q.c.j_2.f(state, "state");
        // With topEdge, only the first item gets a top gap and the others are set to 0. Every item
        // always gets a bottom gap of spacing.
        if (this.topEdge) {
            if (recyclerView.J(view) == 0) {
                outRect.top = this.spacing;
            } else {
                outRect.top = 0;
            }
        }
        outRect.bottom = this.spacing;
    }
}
