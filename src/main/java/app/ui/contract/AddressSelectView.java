/*
 * Declares three void methods; two accept a single string and one takes none.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface AddressSelectView extends EmptyMarker {

    void showProvince(String msg);

    void clearSelection();

    void showCity(String msg);
}
