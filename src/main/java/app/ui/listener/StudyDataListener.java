/*
 * Paging callback for the study page that pushes results into the activity's series adapter and
 * toggles its empty layout. A load adds to the adapter items. An appended result replaces them and
 * decides whether the empty layout and tip text show. A status code is stored as the adapter's
 * footer flag. Each path redraws the whole list and throws UninitializedPropertyAccessException if
 * a needed view or the adapter is unset.
 */
package app.ui.listener;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.StudyAdapter;
import app.util2.PageCallback;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import vip.zhikujiaoyu.edu.ui.activity.StudyActivity;

/**
 * PageCallback that drives the study page UI: shows/hides the empty layout and updates the adapter.
 */
public final class StudyDataListener implements PageCallback {
    public final StudyActivity activity;

    public StudyDataListener(StudyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        StudyAdapter studyAdapter = activity.seriesAdapter;
        if (studyAdapter != null) {
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            // This path never touches the empty layout, so it stays as the last appended result
            // left it.
            studyAdapter.items.addAll(dataList);
            studyAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("studyAdapter");
            throw null;
        }
    }

    @Override
    public void onAppended(List dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        StudyActivity mine = activity;
        Objects.requireNonNull(mine);
        Intrinsics.checkNotNullParameter(dataList, "courseList");
        // An empty result means no data: the tip text is set, the empty layout becomes visible and
        // the list is cleared.
        if (dataList.isEmpty()) {
            TextView textView = mine.tipsView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvTips");
                throw null;
            }
            textView.setText(mine.getString(2131690199));
            RelativeLayout relativeLayout = mine.emptyLayout;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rlEmpty");
                throw null;
            }
            relativeLayout.setVisibility(View.VISIBLE);
            StudyAdapter studyAdapter = mine.seriesAdapter;
            if (studyAdapter != null) {
                // Clearing and then adding the empty list leaves zero items, and the notify call
                // removes every shown row.
                EmptyList emptyList = EmptyList.INSTANCE;
                Intrinsics.checkNotNullParameter(emptyList, "dataList");
                studyAdapter.items.clear();
                Intrinsics.checkNotNullParameter(emptyList, "dataList");
                studyAdapter.items.addAll(emptyList);
                studyAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("studyAdapter");
                throw null;
            }
        } else {
            // A non-empty result hides the empty layout with GONE, so it takes no space, and then
            // replaces the items. For example, a three-item result that follows an empty one hides
            // the layout and shows three rows.
            RelativeLayout emptyLayout = mine.emptyLayout;
            if (emptyLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rlEmpty");
                throw null;
            }
            emptyLayout.setVisibility(View.GONE);
            StudyAdapter studyAdapter = mine.seriesAdapter;
            if (studyAdapter != null) {
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                studyAdapter.items.clear();
                Intrinsics.checkNotNullParameter(dataList, "dataList");
                studyAdapter.items.addAll(dataList);
                studyAdapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("studyAdapter");
                throw null;
            }
        }
    }

    @Override
    public void onStatus(int code) {
        StudyAdapter studyAdapter = activity.seriesAdapter;
        if (studyAdapter != null) {
            // Only the footer flag changes; the items stay as they are.
            studyAdapter.footerFlag = code;
            studyAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("studyAdapter");
            throw null;
        }
    }
}
