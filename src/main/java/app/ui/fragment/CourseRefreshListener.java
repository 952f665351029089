/*
 * Handles a pull-to-refresh on the course list by keeping the spinner on and asking the fragment's
 * presenter to load school data.
 */
package app.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.contract.SchoolView;

public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CourseFragment fragment;

    public CourseRefreshListener(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }

    @Override
    public final void onRefresh() {
        CourseFragment courseFragment = this.fragment;
        SwipeRefreshLayout swipeRefreshLayout = courseFragment.srCourse;
        // srCourse and presenter are both read from the fragment when the refresh fires, so both
        // must be set before the first swipe.
        swipeRefreshLayout.setRefreshing(true);
        SchoolView schoolView = courseFragment.presenter;
        schoolView.showSchoolLoading();
    }
}
