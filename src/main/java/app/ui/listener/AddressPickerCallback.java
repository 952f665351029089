/*
 * Handles row actions for the address list in AddressActivity. Selecting returns the chosen
 * address to the caller, and editing opens AddressModifyActivity prefilled with the row's fields.
 * Delete and set-default only hand the address id to the activity's presenter.
 */
package app.ui.listener;

import android.content.Intent;

import vip.zhikujiaoyu.edu.ui.activity.AddressActivity;
import vip.zhikujiaoyu.edu.ui.activity.AddressModifyActivity;

import app.ui.list.AddressItemHolder;

/**
 * Address selection/edit/delete callback.
 */
public final class AddressPickerCallback implements AddressItemHolder.AddressActionListener {

    public final AddressActivity activity;

    public AddressPickerCallback(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String addressId, String name, String phone, String address) {
        // A result is returned only outside manage mode; in manage mode, tapping a row does
        // nothing here.
        if (!activity.isManage) {
            Intent intent = new Intent();
            intent.putExtra("address_id", addressId);
            intent.putExtra("consignee", name);
            intent.putExtra("phone", phone);
            intent.putExtra("address", address);
            // The calling screen reads back result code 12 and these extra keys, and finishing the
            // activity returns control to it.
            activity.setResult(12, intent);
            activity.finish();
        }
    }

    @Override
    public void onEdit(String addressId, String name, String phone, String address,
                       int provinceId, int cityId, int districtId) {
        Intent intent = new Intent(activity, AddressModifyActivity.class);
        // The numeric ids go out under provinceCode, cityCode and countyCode, so districtId is
        // sent as countyCode.
        intent.putExtra("id", addressId);
        intent.putExtra("consignee", name);
        intent.putExtra("phone", phone);
        intent.putExtra("address", address);
        intent.putExtra("provinceCode", provinceId);
        intent.putExtra("cityCode", cityId);
        intent.putExtra("countyCode", districtId);
        activity.startActivity(intent);
    }

    @Override
    public void onDelete(String addressId) {
        // The address id is passed to mPresenter.showCity, and nothing else happens in this
        // handler.
        activity.mPresenter.showCity(addressId);
    }

    @Override
    public void onSetDefault(String addressId) {
        // The address id is passed to mPresenter.showProvince.
        activity.mPresenter.showProvince(addressId);
    }
}
