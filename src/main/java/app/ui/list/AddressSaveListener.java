/*
 * Click handler that calls the owning holder's listener onEdit with the captured id, name, phone
 * and address, plus province, city and county codes read from the pojo.
 */
package app.ui.list;

import android.view.View;

import vip.zhikujiaoyu.edu.entity.AddressPojo;

public final class AddressSaveListener implements View.OnClickListener {
   public final AddressItemHolder owner;
   public final String id;
   public final String name;
   public final String phone;
   public final String address;
   public final AddressPojo.Pojo pojo;

   public AddressSaveListener(AddressItemHolder owner, String id, String name, String phone, String address, AddressPojo.Pojo pojo) {
      this.owner = owner;
      this.id = id;
      this.name = name;
      this.phone = phone;
      this.address = address;
      this.pojo = pojo;
   }

   @Override
   public final void onClick(View view) {
      // The three codes are read from the pojo at click time, while the text fields were fixed at
      // construction; a null pojo throws here.
      this.owner.listener.onEdit(this.id, this.name, this.phone, this.address, this.pojo.getProvinceCode(), this.pojo.getCityCode(), this.pojo.getCountyCode());
   }
}
