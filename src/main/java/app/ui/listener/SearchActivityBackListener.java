/*
 * Finishes the search activity when the bound view is clicked, closing that screen; it performs no
 * other action.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.SearchActivity;

public final class SearchActivityBackListener implements View.OnClickListener {
    public final SearchActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public SearchActivityBackListener(SearchActivity activity) {
        this.activity = activity;
    }
}
