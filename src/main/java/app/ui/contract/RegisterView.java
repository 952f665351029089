/*
 * Declares a four-string form method, ordered name, phone, events, userName, and a one-string
 * error method.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface RegisterView extends EmptyMarker {

    void showRegisterForm(String name, String phone, String events, String userName);

    void showRegisterError(String msg);
}
