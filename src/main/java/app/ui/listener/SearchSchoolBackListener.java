/*
 * Closes the school search activity by calling finish on it when the bound view is clicked;
 * nothing else happens.
 */
package app.ui.listener;

import android.view.View;

import vip.zhikujiaoyu.edu.ui.activity.SearchSchoolActivity;

public final class SearchSchoolBackListener implements View.OnClickListener {
    public final SearchSchoolActivity activity;

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }

    public SearchSchoolBackListener(SearchSchoolActivity activity) {
        this.activity = activity;
    }
}
