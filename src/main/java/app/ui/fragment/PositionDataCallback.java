package app.ui.fragment;

import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.PositionAdapter;
import app.util2.PageCallback;

/**
 * Page callback for PositionListFragment. onAppended replaces the adapter's rows and toggles the
 * empty layout. onLoaded adds a further page, and onStatus sets the adapter's currentPosition.
 */
public final class PositionDataCallback implements PageCallback {
    public final PositionListFragment fragment;

    public PositionDataCallback(PositionListFragment positionListFragment) {
        this.fragment = positionListFragment;
    }

    @Override
    public void onAppended(List list) {
        h.q.c.j_2.f(list, "dataList");
        // The fragment's views must be bound before any result arrives, or the null checks below
        // end in a throw.
        PositionListFragment positionListFragment = this.fragment;
        Objects.requireNonNull(positionListFragment);
        h.q.c.j_2.f(list, "list");
        SwipeRefreshLayout swipeRefreshLayout = positionListFragment.positionRefresh;
        if (swipeRefreshLayout == null) {
            h.q.c.j_2.m("srPosition");
            throw null;
        } else if (swipeRefreshLayout.c) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A non-empty result hides the empty layout (8 is View.GONE). An empty one shows it (0 is
        // View.VISIBLE) and clears the rows.
        if (!list.isEmpty()) {
            RelativeLayout emptyLayout = positionListFragment.emptyLayout;
            if (emptyLayout == null) {
                h.q.c.j_2.m("rlEmpty");
                throw null;
            }
            emptyLayout.setVisibility(8);
            PositionAdapter positionAdapter = positionListFragment.adapter;
            if (positionAdapter == null) {
                h.q.c.j_2.m("adapter");
                throw null;
            }
            h.q.c.j_2.f(list, "dataList");
            // The rows are cleared before addAll, so a refresh replaces old rows instead of
            // stacking new ones on top.
            positionAdapter.positions.clear();
            h.q.c.j_2.f(list, "dataList");
            positionAdapter.positions.addAll(list);
            positionAdapter.a_3.b();
        } else {
            RelativeLayout emptyLayout = positionListFragment.emptyLayout;
            if (emptyLayout == null) {
                h.q.c.j_2.m("rlEmpty");
                throw null;
            }
            emptyLayout.setVisibility(0);
            PositionAdapter positionAdapter = positionListFragment.adapter;
            if (positionAdapter == null) {
                h.q.c.j_2.m("adapter");
                throw null;
            }
            h.m.i_2 emptyList = h.m.i_2.a_3;
            h.q.c.j_2.f(emptyList, "dataList");
            positionAdapter.positions.clear();
            h.q.c.j_2.f(emptyList, "dataList");
            positionAdapter.positions.addAll(emptyList);
            positionAdapter.a_3.b();
        }
    }

    @Override
    public void onLoaded(List list) {
        h.q.c.j_2.f(list, "dataList");
        PositionAdapter positionAdapter = this.fragment.adapter;
        if (positionAdapter != null) {
            h.q.c.j_2.f(list, "dataList");
            // Rows are not cleared here, so earlier pages stay and this list is added after them.
            positionAdapter.positions.addAll(list);
            positionAdapter.a_3.b();
            return;
        }
        h.q.c.j_2.m("adapter");
        throw null;
    }

    @Override
    public void onStatus(int i) {
        PositionAdapter positionAdapter = this.fragment.adapter;
        if (positionAdapter != null) {
            positionAdapter.currentPosition = i;
            positionAdapter.a_3.b();
            return;
        }
        h.q.c.j_2.m("adapter");
        throw null;
    }
}
