/*
 * Pages through a list of ready-made views. instantiateItem adds the view at a position to the
 * container and returns that view as the page key. isViewFromObject matches the key to the view by
 * identity, and destroyItem removes the view at the same position.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerAdapter extends PagerAdapter {
    public List<View> views = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");

        // Removes the view found at position in views, not the passed object, so views must still
        // hold the same view at that index.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");

        View view = views.get(position);
        // ViewGroup.addView throws if the view already has a parent, so a page's view must be
        // removed through destroyItem before it is added again.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");

        return view == object;
    }
}
