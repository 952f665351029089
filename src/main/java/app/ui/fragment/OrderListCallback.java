/*
 * Pushes paged results into the order list fragment's adapter. onLoaded appends a page to the
 * existing orders, onAppended replaces them with the given list, and onStatus sets the footer
 * state; each then redraws the list. The fragment's adapter must exist before any callback
 * arrives, or the callback throws.
 */
package app.ui.fragment;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.OrderAdapter;
import app.util2.PageCallback;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListCallback implements PageCallback {
   public final OrderListFragment holder;

   public OrderListCallback(OrderListFragment orderListFragment) {
      super();
      this.holder = orderListFragment;
   }

   @Override
   public void onLoaded(List dataList) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      OrderAdapter orderAdapter = this.holder.adapter;
      if(orderAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
         return;
      }

      Intrinsics.checkNotNullParameter(dataList, "newList");
      // Appends without clearing, so rows from earlier pages stay in place.
      orderAdapter.orders.addAll(dataList);
      orderAdapter.notifyDataSetChanged();
   }

   @Override
   public void onAppended(List dataList) {
      Intrinsics.checkNotNullParameter(dataList, "dataList");
      OrderAdapter orderAdapter = this.holder.adapter;
      if(orderAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
         return;
      }

      Objects.requireNonNull(orderAdapter);
      Intrinsics.checkNotNullParameter(dataList, "list");
      // Clearing first makes this a full replacement of the order list.
      orderAdapter.orders.clear();
      Intrinsics.checkNotNullParameter(dataList, "newList");
      orderAdapter.orders.addAll(dataList);
      orderAdapter.notifyDataSetChanged();
   }

   @Override
   public void onStatus(int status) {
      OrderAdapter orderAdapter = this.holder.adapter;
      if(orderAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
         return;
      }

      // The status is stored as-is on the adapter for its footer and takes effect on the redraw.
      orderAdapter.footerState = status;
      orderAdapter.notifyDataSetChanged();
   }
}
