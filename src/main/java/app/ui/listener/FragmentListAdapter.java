/*
 * Pager adapter that serves a fixed list of order list fragments by position. The page count and
 * each page come straight from the list passed in.
 */
package app.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import app.ui.fragment.OrderListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<OrderListFragment> fragments;

    public FragmentListAdapter(ArrayList<OrderListFragment> arrayList, FragmentManager c0Var) {
        // Behavior flag 1 is FragmentStatePagerAdapter's resume-only-current-fragment mode: only
        // the visible page reaches the resumed state.
        super(c0Var, 1);
        // The list reference is kept as given, so later changes to it only take effect in the
        // pager after the adapter is notified.
        this.fragments = arrayList;
    }

    @Override
    public Fragment getItem(int i2) {
        // Out-of-range positions throw from ArrayList.get.
        Object obj = this.fragments.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj, "fragmentList[position]");
        return (Fragment) obj;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
