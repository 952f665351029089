package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

/**
 * Scroll listener for live detail — auto-switches tab based on scroll position.
 */
public final class LiveDetailScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The value of layoutManager.findLastVisibleItemPosition() from the most recent onScrolled
     * call, read when the scroll state changes.
     */
    public int scrollState;
    public final LiveDetailActivity activity;

    public LiveDetailScrollListener(LiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Positions at or past the end of the course section select tab 1, earlier ones tab 0.
        if (scrollState >= activity.courseAdapter.getCourseSectionEnd()) {
            LiveDetailActivity.selectTabSilently(activity, 1);
        } else {
            LiveDetailActivity.selectTabSilently(activity, 0);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollState = activity.layoutManager.findLastVisibleItemPosition();
    }
}
