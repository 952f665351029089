/*
 * Binds PageView to AddressSelectView and declares three void methods, one of which receives a
 * List of AddressPojo.Pojo entries.
 */
package app.ui.contract;

import java.util.List;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.AddressPojo;

public interface AddressSelectPresenter extends PageView<AddressSelectView> {

    void onLoadStart();

    void onAddressList(List<AddressPojo.Pojo> list);

    void onCancel();
}
