/*
 * Clicking the bound view expands the search_view SearchView on the school search screen, as if
 * its icon were tapped. The view is looked up again on each click.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchSchoolActivity activity;

    public SearchViewClickListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((SearchView) activity.findViewById(R.id.search_view)).onActionViewExpanded();
    }
}
