/*
 * Lists saved addresses, one row per dataList entry, showing consignee, phone, the joined address
 * text and a default checkbox. Each bind wires four listeners with the entry's id as a string: on
 * the row, the default label, the modify label and the delete label. There is a single view type,
 * and the action listener passed to the constructor goes to every holder created.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.AddressDeleteListener;
import app.ui.list.AddressEditListener;
import app.ui.list.AddressItemHolder;
import app.ui.list.AddressSaveListener;
import app.ui.list.ItemIdClickListener;

import app.util.AppUtils;

import vip.zhikujiaoyu.edu.R;
import vip.zhikujiaoyu.edu.entity.AddressPojo;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public AddressItemHolder.AddressActionListener clickListener;
  /**
   * Starts empty; callers fill or replace it and then notify the adapter.
   */
  public List<AddressPojo.Pojo> dataList;

  public AddressAdapter(AddressItemHolder.AddressActionListener clickListener) {
    this.clickListener = clickListener;
    dataList = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return dataList.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof AddressItemHolder) {
        AddressItemHolder addressHolder = (AddressItemHolder) holder;
        AddressPojo.Pojo pojo = dataList.get(position);
        String id = String.valueOf(pojo.getId());
        String consignee = pojo.getConsignee();
        String phone = pojo.getPhone();
        // Parts are joined with no separator; picking the address for an order gets this string,
        // the edit gets the detail it is built from.
        String address = pojo.getProvince() + pojo.getCity() + pojo.getCounty() + pojo.getAddress();
        addressHolder.tvConsignee.setText(consignee);
        addressHolder.tvPhone.setText(phone);
        addressHolder.tvAddress.setText(address);
        // Only isDefault equal to 1 ticks the box. The state is set on every bind so a recycled
        // row does not keep an old value.
        addressHolder.cbDefault.setChecked(pojo.isDefault() == 1);
        addressHolder.itemView.setOnClickListener(
            new AddressEditListener(addressHolder, id, consignee, phone, address)
        );
        addressHolder.tvDefault.setOnClickListener(new ItemIdClickListener(addressHolder, id));
        // Unlike the row listener, this one gets the raw address field and the whole entry rather
        // than the joined text.
        addressHolder.tvModify.setOnClickListener(
            new AddressSaveListener(addressHolder, id, consignee, phone, pojo.getAddress(), pojo)
        );
        addressHolder.tvDelete.setOnClickListener(new AddressDeleteListener(addressHolder, id));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = AppUtils.getLayoutInflater(parent, "parent");
    switch (viewType) {
      case 1:
        View view = inflater.inflate(R.layout.item_address, parent, false);
        return new AddressItemHolder(view, clickListener);
    }
    // Reached for any view type other than 1, which getItemViewType never returns.
    throw new RuntimeException("no matches type: " + viewType);
  }

  @Override
  public int getItemViewType(int position) {
    return 1;
  }
}
