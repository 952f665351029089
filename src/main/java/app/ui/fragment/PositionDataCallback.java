/*
 * Delivers paged position results from a PagedListController into PositionListFragment's adapter.
 * onAppended replaces the whole list, stops the swipe-refresh spinner and toggles the empty
 * layout. onLoaded adds a further page to the end, and onStatus stores a status number on the
 * adapter. Every path redraws the list with notifyDataSetChanged and throws if the fragment's
 * views or adapter are not yet bound.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.PositionAdapter;
import app.util2.PageCallback;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the fragment's public fields directly, so it must only receive calls after
 * PositionListFragment.onCreateView has set positionRefresh, emptyLayout and adapter.
 */
public final class PositionDataCallback implements PageCallback {
    public final PositionListFragment fragment;

    public PositionDataCallback(PositionListFragment positionListFragment) {
        this.fragment = positionListFragment;
    }

    /**
     * Despite its name this replaces the rows: the adapter list is cleared and then refilled, so a
     * result of 3 positions leaves exactly those 3 rows with the empty layout hidden.
     */
    @Override
    public void onAppended(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        PositionListFragment positionListFragment = this.fragment;
        Objects.requireNonNull(positionListFragment);
        Intrinsics.checkNotNullParameter(list, "list");
        SwipeRefreshLayout swipeRefreshLayout = positionListFragment.positionRefresh;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("srPosition");
            throw null;
        } else if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A non-empty result hides the empty layout. An empty one shows it and clears the rows.
        if (!list.isEmpty()) {
            RelativeLayout emptyLayout = positionListFragment.emptyLayout;
            if (emptyLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rlEmpty");
                throw null;
            }
            emptyLayout.setVisibility(View.GONE);
            PositionAdapter positionAdapter = positionListFragment.adapter;
            if (positionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(list, "dataList");
            positionAdapter.positions.clear();
            Intrinsics.checkNotNullParameter(list, "dataList");
            positionAdapter.positions.addAll(list);
            positionAdapter.notifyDataSetChanged();
        } else {
            RelativeLayout emptyLayout = positionListFragment.emptyLayout;
            if (emptyLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rlEmpty");
                throw null;
            }
            emptyLayout.setVisibility(View.VISIBLE);
            PositionAdapter positionAdapter = positionListFragment.adapter;
            if (positionAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // For an empty result the adapter is cleared and refilled with Kotlin's shared
            // EmptyList, which leaves it with no rows while the empty layout is shown.
            EmptyList emptyList = EmptyList.INSTANCE;
            Intrinsics.checkNotNullParameter(emptyList, "dataList");
            positionAdapter.positions.clear();
            Intrinsics.checkNotNullParameter(emptyList, "dataList");
            positionAdapter.positions.addAll(emptyList);
            positionAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends to the existing rows without clearing them, and unlike onAppended it never changes
     * the empty layout.
     */
    @Override
    public void onLoaded(List list) {
        Intrinsics.checkNotNullParameter(list, "dataList");
        PositionAdapter positionAdapter = this.fragment.adapter;
        if (positionAdapter != null) {
            Intrinsics.checkNotNullParameter(list, "dataList");
            positionAdapter.positions.addAll(list);
            positionAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * The status value is stored as currentPosition on the adapter and the whole list is redrawn
     * so rows can reflect it.
     */
    @Override
    public void onStatus(int i) {
        PositionAdapter positionAdapter = this.fragment.adapter;
        if (positionAdapter != null) {
            positionAdapter.currentPosition = i;
            positionAdapter.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
