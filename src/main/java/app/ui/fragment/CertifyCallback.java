/*
 * Handles a load-more request from the paged list by forwarding it to the order list fragment's
 * presenter, which calls showEmptyOrders. The presenter must be set before the first request or
 * the call throws.
 */
package app.ui.fragment;

import app.ui.contract.OrderListView;
import app.util2.PagedListController;

import kotlin.jvm.internal.Intrinsics;

public final class CertifyCallback implements PagedListController.LoadMoreCallback {
   public final OrderListFragment fragment;

   public CertifyCallback(OrderListFragment orderListFragment) {
      super();
      this.fragment = orderListFragment;
   }

   @Override
   public void onLoadMore() {
      OrderListView orderListView = this.fragment.presenter;
      if(orderListView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
         return;
      }

      orderListView.showEmptyOrders();
   }
}
