/*
 * Tab listener for the course screen that maps each of the first three tab positions to an adapter
 * row and scrolls the list there through CourseActivity.scrollToPosition. Tab 0 goes to row 0, tab
 * 1 to the adapter's info header row and tab 2 to its list header row. Any other position is
 * ignored, and reselecting or unselecting a tab only runs a null check.
 */
package app.ui.listener;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.ui.adapter.CourseSectionAdapter;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

/**
 * OnTabSelectedListener that scrolls the course page to the position belonging to the selected tab.
 */
public final class CourseTabListener implements TabLayout.OnTabSelectedListener {
    public final CourseActivity activity;

    public CourseTabListener(CourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        int targetPosition;
        switch (tab.getPosition()) {
            case 0:
                CourseActivity courseActivity1 = activity;
                CourseSectionAdapter adapter1 = courseActivity1.courseAdapter;
                if (adapter1 != null) {
                    // The adapter is not needed to pick row 0, but an unset courseAdapter still
                    // throws, so even the scroll to the top requires the adapter to be assigned.
                    Objects.requireNonNull(adapter1);
                    targetPosition = 0;
                    CourseActivity.scrollToPosition(courseActivity1, targetPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
                break;
            case 1:
                CourseActivity courseActivity2 = activity;
                CourseSectionAdapter adapter2 = courseActivity2.courseAdapter;
                if (adapter2 != null) {
                    // The header position is read from the adapter on every tap, not cached in
                    // this listener.
                    targetPosition = adapter2.getInfoHeaderPosition();
                    CourseActivity.scrollToPosition(courseActivity2, targetPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
                break;
            case 2:
                CourseActivity courseActivity3 = activity;
                CourseSectionAdapter adapter3 = courseActivity3.courseAdapter;
                if (adapter3 != null) {
                    targetPosition = adapter3.getListHeaderPosition();
                    CourseActivity.scrollToPosition(courseActivity3, targetPosition);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                    throw null;
                }
                break;
        }
    }

    /**
     * Reselecting the current tab does not scroll again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
