/*
 * Click handler on the search screen that acts on its search view widget, looking the view up by
 * id on every click instead of caching it.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.SearchActivity;

/**
 * Calls onActionViewExpanded() on the activity's search_view widget.
 */
public final class SearchViewClearListener implements View.OnClickListener {
    public final SearchActivity activity;

    /**
     * Throws NullPointerException if no view has that id, and ClassCastException if the view is
     * not an appcompat SearchView.
     */
    @Override
    public final void onClick(View v) {
        ((SearchView) this.activity.findViewById(R.id.search_view)).onActionViewExpanded();
    }

    public SearchViewClearListener(SearchActivity activity) {
        this.activity = activity;
    }
}
