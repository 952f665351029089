/*
 * Query listener for SearchActivity's SearchView. Each text change filters searchAdapter. A submit
 * filters only when the query matches an entry in searchItems, and otherwise shows a long toast
 * with the search tip.
 */
package app.ui.listener;

import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import vip.zhikujiaoyu.edu.entity.ContractSchoolPojo;
import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.SearchActivity;

/**
 * Search query text change/submit listener.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The probe item has an empty first field and the query as its second field, so whether it
        // matches depends on how SearchItem.equals compares them.
        if (activity.searchItems.contains(new ContractSchoolPojo.SearchItem("", query))) {
            activity.searchAdapter.getFilter().filter(query);
        } else {
            Toast.makeText(activity, activity.getString(R.string.module_school_search_tip), Toast.LENGTH_LONG).show();
        }
        // Returning false lets the SearchView also run its own default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.searchAdapter.getFilter().filter(newText);
        return false;
    }
}
