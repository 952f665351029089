/*
 * Declares a four-string form method, ordered idCard, userName, city, town, and a one-string error
 * method.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface EditView extends EmptyMarker {

    void showEditForm(String idCard, String userName, String city, String town);

    void showEditError(String msg);
}
