/*
 * Declares three void methods; saveAddress takes five strings, so callers must match their order
 * exactly.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface AddressEditView extends EmptyMarker {

    void saveAddress(String idCard, String name, String city, String town, String detail);

    void showLoading();

    void showError(String msg);
}
