/*
 * Declares an error method taking a title, then a message, and a query that returns a boolean.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface LoginView extends EmptyMarker {

    void showLoginError(String title, String message);

    boolean isRememberChecked();
}
