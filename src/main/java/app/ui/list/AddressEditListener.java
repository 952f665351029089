/*
 * Click handler that forwards a captured address id, name, phone and address to the owning
 * holder's listener through onSelect.
 */
package app.ui.list;

import android.view.View;

public final class AddressEditListener implements View.OnClickListener {
   public final AddressItemHolder owner;
   public final String id;
   public final String name;
   public final String phone;
   public final String address;

   public AddressEditListener(AddressItemHolder owner, String id, String name, String phone, String address) {
      this.owner = owner;
      this.id = id;
      this.name = name;
      this.phone = phone;
      this.address = address;
   }

   @Override
   public final void onClick(View view) {
      // The values are the ones fixed at construction, so a row bound to new data needs a new
      // listener to report them.
      this.owner.listener.onSelect(this.id, this.name, this.phone, this.address);
   }
}
