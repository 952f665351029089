package app.ui.listener;

import java.util.ArrayList;

import app.ui.fragment.OrderListFragment;
import h.q.c.j_2;

/**
 * Pages map one-to-one onto the fragment list.
 */
public final class FragmentListAdapter extends d.m.a.k0 {
    public final ArrayList<OrderListFragment> fragments;

    public FragmentListAdapter(ArrayList<OrderListFragment> arrayList, d.m.a.c0 c0Var) {
        super(c0Var, 1);
        this.fragments = arrayList;
    }

    @Override
    public d.m.a.m a(int i2) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
        Object obj = this.fragments.get(i2);
        j_2.e(obj, "fragmentList[position]");
        return (d.m.a.m) obj;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
