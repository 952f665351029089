package app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemBackgroundDecoration extends RecyclerView.l_2 {
    @Override
    public void d(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.x state) {
        h.q.c.j_2.f(outRect, "outRect");
        h.q.c.j_2.f(view, "view");
        h.q.c.j_2.f(recyclerView, "parent");
        h.q.c.j_2.f(state, "state");
        // No offsets are set, only backgrounds. Positions 0 and 1 each get their own, and from 2
        // on, odd and even positions alternate between two others.
        int position = recyclerView.J(view);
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
