/*
 * Pager adapter that serves fragments by index from a list supplied by the caller, and reports the
 * list size as the page count.
 */
package app.ui.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 按位置返回 Fragment 列表中的页面
 */
public final class HomePagerAdapter extends FragmentStatePagerAdapter {

    public final ArrayList<Fragment> fragmentList;

    public HomePagerAdapter(ArrayList<Fragment> list, FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the fragment of the visible
        // page reaches the resumed state.
        super(fragmentManager, 1);
        // The list is kept by reference, so changes the caller makes to it are seen by getItem and
        // getCount.
        fragmentList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragmentList.get(position);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
