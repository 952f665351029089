package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import h.q.c.j_2;

/**
 * Pages are prebuilt views, and each view is its own page key. A view can sit in only one
 * container at a time.
 */
public final class ViewPagerAdapter extends d.z.a.a {
    public List<View> views = new ArrayList<>();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        j_2.f(container, "container");
        j_2.f(object, "object");

        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        j_2.f(container, "container");

        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        j_2.f(view, "view");
        j_2.f(object, "object");

        // The identity match works because instantiateItem returns the view itself.
        return view == object;
    }
}
