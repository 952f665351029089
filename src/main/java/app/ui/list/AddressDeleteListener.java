/*
 * Click handler for an address row's delete control; it passes the stored address id to the owning
 * holder's listener through onDelete.
 */
package app.ui.list;

import android.view.View;

public final class AddressDeleteListener implements View.OnClickListener {
   public final AddressItemHolder owner;
   public final String id;

   public AddressDeleteListener(AddressItemHolder owner, String id) {
      this.owner = owner;
      this.id = id;
   }

   @Override
   public final void onClick(View view) {
      this.owner.listener.onDelete(this.id);
   }
}
