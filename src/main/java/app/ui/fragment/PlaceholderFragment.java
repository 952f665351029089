/*
 * Shows a fixed layout with no presenter and no data. It fills the page-view contract by returning
 * the application context and using itself as the loading view. The lifecycle and activity-result
 * methods only call the superclass.
 */
package app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.LoadingFragment;
import app.base.LoadingView;
import app.base.PageView;

public final class PlaceholderFragment extends LoadingFragment implements PageView {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(2131427455, container, false);
  }

  /**
   * Returns the application context instead of the host activity.
   */
  @Override public Context getContext() {
    return getAppContext();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * No presenter: this page shows a fixed layout, so the value is not kept.
   */
  @Override
  public void setPresenter(Object presenter) {
  }

  /**
   * The fragment itself is the loading view, since it extends LoadingFragment.
   */
  @Override
  public LoadingView getLoadingView() {
    return this;
  }

}
