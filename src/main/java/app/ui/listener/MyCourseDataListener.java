/*
 * Paging callback for the my-course list that writes page results straight into the activity's
 * course adapter and redraws it. A load adds items to the adapter's list, an appended result
 * replaces the list entirely, and a status code becomes the adapter's footer status. Each path
 * throws UninitializedPropertyAccessException if the adapter is not yet set.
 */
package app.ui.listener;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.CourseAdapter3;
import app.util2.PageCallback;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.MyCourseActivity;

public final class MyCourseDataListener implements PageCallback {
    public final MyCourseActivity activity;

    public MyCourseDataListener(MyCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        CourseAdapter3 courseAdapter = activity.adapter;
        if (courseAdapter != null) {
            Intrinsics.checkNotNullParameter(dataList, "newList");
            // Items are added after whatever the list already holds, so two loads with no clear in
            // between show duplicates.
            courseAdapter.courses.addAll(dataList);
            courseAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            throw null;
        }
    }

    @Override
    public void onAppended(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        CourseAdapter3 courseAdapter = activity.adapter;
        if (courseAdapter != null) {
            Objects.requireNonNull(courseAdapter);
            Intrinsics.checkNotNullParameter(dataList, "addData");
            // The list is cleared before adding, so dataList must already hold every item to show,
            // not just the newest page.
            courseAdapter.courses.clear();
            Intrinsics.checkNotNullParameter(dataList, "newList");
            courseAdapter.courses.addAll(dataList);
            courseAdapter.notifyDataSetChanged();
            courseAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            throw null;
        }
    }

    @Override
    public void onStatus(int code) {
        CourseAdapter3 courseAdapter = activity.adapter;
        if (courseAdapter != null) {
            // notifyDataSetChanged redraws every row, so the footer picks up the new code.
            courseAdapter.footerStatus = code;
            courseAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
            throw null;
        }
    }
}
