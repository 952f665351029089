package app.ui.listener;

import java.util.ArrayList;

/**
 * 按位置返回 Fragment 列表中的页面
 */
public final class HomePagerAdapter extends d.m.a.k0 {

    public final ArrayList<d.m.a.m> fragmentList;

    public HomePagerAdapter(ArrayList<d.m.a.m> list, d.m.a.c0 fragmentManager) {
        super(fragmentManager, 1);
        // The list is kept, not copied, so getCount follows later changes to it.
        fragmentList = list;
    }

    @Override
    public d.m.a.m a(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        d.m.a.m fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
