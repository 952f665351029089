/*
 * Click handler for HomeFragment that asks the fragment's presenter to show the home loading
 * state. It throws if the click comes before mPresenter is assigned.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.contract.HomeView;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
   public final HomeFragment fragment;

   public SubmitClickListener(HomeFragment homeFragment) {
      super();
      this.fragment = homeFragment;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      HomeFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      HomeView presenter = fragment.mPresenter;
      if(presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
         return;
      }

      presenter.showHomeLoading();
   }
}
