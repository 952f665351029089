/*
 * Click handler that tells an AddressItemHolder's listener to make the captured address id the
 * default. The id and holder are fixed at construction and checked for null on each click.
 */
package app.ui.list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemIdClickListener implements View.OnClickListener {
   public final AddressItemHolder owner;
   public final String id;

   public ItemIdClickListener(AddressItemHolder addressItemHolder, String id) {
      super();
      this.owner = addressItemHolder;
      this.id = id;
   }

   @Override  // android.view.View$OnClickListener
   public final void onClick(View view) {
      AddressItemHolder owner = this.owner;
      String id = this.id;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(id, "$id");
      owner.listener.onSetDefault(id);
   }
}
