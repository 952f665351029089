/*
 * Keeps a course page's tab selection in step with its scrolled list. onScrolled records the last
 * visible item position from the activity's layout manager, and onScrollStateChanged compares that
 * stored position with the adapter's two header positions to pick tab 0, 1 or 2. The activity's
 * layoutManager and courseAdapter must be assigned before the list scrolls, or the intrinsic
 * checks throw.
 */
package app.ui.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.CourseSectionAdapter;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.CourseActivity;

public final class CourseScrollListener extends RecyclerView.OnScrollListener {

    public final CourseActivity activity;
    /**
     * Last visible adapter position from the latest onScrolled call; it stays 0 until the first
     * scroll.
     */
    public int lastPosition;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int p = this.lastPosition;
        CourseSectionAdapter adapter = this.activity.courseAdapter;
        CourseSectionAdapter adapter2 = null;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            adapter = null;
        }
        // Example with the info header at 3 and the list header at 10: position 12 selects tab 2,
        // 5 selects tab 1, and 3 selects tab 0. The list test includes the header itself, while
        // the info test is strict.
        if (p >= adapter.getListHeaderPosition()) {
            CourseActivity.selectTab(this.activity, 2);
        } else {
            int p2 = this.lastPosition;
            CourseSectionAdapter adapter3 = this.activity.courseAdapter;
            if (adapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            } else {
                adapter2 = adapter3;
            }
            if (p2 > adapter2.getInfoHeaderPosition()) {
                CourseActivity.selectTab(this.activity, 1);
            } else {
                CourseActivity.selectTab(this.activity, 0);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int n, int n2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
        if (linearLayoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
            linearLayoutManager = null;
        }
        // findLastVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when nothing is shown,
        // which then falls through to tab 0.
        this.lastPosition = linearLayoutManager.findLastVisibleItemPosition();
    }

    public CourseScrollListener(CourseActivity courseActivity) {
        this.activity = courseActivity;
    }
}
