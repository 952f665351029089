/*
 * Shows the state of a contract signing: a tip text, an image and a review label. loadData asks
 * the host SignContractActivity's presenter for data, and updateStatus then switches the views
 * between the reviewing and not-reviewing states. The views are looked up in onCreateView, so
 * updateStatus only works after the view exists.
 */
package app.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.LoadingFragment;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.ui.activity.SignContractActivity;

public final class SignContractFragment extends LoadingFragment {

  public static final int DEFAULT_STATE = 0;

  public TextView tvTips;
  public ImageView ivImage;
  public TextView tvReview;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(2131427453, container, false);
    tvTips = view.findViewById(R.id.tv_tips);
    ivImage = view.findViewById(R.id.iv_image);
    tvReview = view.findViewById(R.id.tv_review);
    return view;
  }

  @Override public void loadData() {
    Activity parent = getActivity();
    // When the host is any other activity, or the fragment is detached and getActivity returns
    // null, loadData does nothing.
    SignContractActivity activity =
        parent instanceof SignContractActivity ? (SignContractActivity) parent : null;
    if (activity != null) {
      activity.mPresenter.showContractEmpty();
    }
  }

  /**
   * Uses the views found in onCreateView and getString, so the fragment must be attached and have
   * its view.
   */
  public final void updateStatus(boolean reviewing) {
    if (reviewing) {
      tvTips.setText(getString(2131689737));
      ivImage.setImageDrawable(getAppContext().getDrawable(2131165382));
      // The review label is shown only while reviewing and is hidden again otherwise. Repeated
      // calls therefore leave the views matching the latest state.
      tvReview.setVisibility(View.VISIBLE);
    } else {
      tvTips.setText(getString(2131689702));
      ivImage.setImageDrawable(getAppContext().getDrawable(2131165381));
      tvReview.setVisibility(View.GONE);
    }
  }
}
