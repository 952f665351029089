/*
 * Scrolls the live detail page when a tab is selected; only selection matters, so the unselect and
 * reselect callbacks do nothing.
 */
package app.ui.listener;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import vip.zhikujiaoyu.edu.ui.activity.LiveDetailActivity;

public final class LiveDetailTabListener implements TabLayout.OnTabSelectedListener {

  public final LiveDetailActivity activity;

  public LiveDetailTabListener(LiveDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Tab 0 scrolls to the top, tab 1 to the chapter list.
    switch (tab.getPosition()) {
      case 0:
        // Throws NullPointerException at once if the course adapter has not been set yet.
        Objects.requireNonNull(activity.courseAdapter);
        LiveDetailActivity.scrollToPosition(activity, 0);
        break;
      case 1:
        // The scroll target comes from getCourseSectionEnd, so this tab depends on the adapter
        // reporting where its course section ends.
        LiveDetailActivity.scrollToPosition(activity,
            activity.courseAdapter.getCourseSectionEnd());
        break;
      default:
        break;
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }
}
