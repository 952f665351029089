/*
 * Binds PageView to LoginView and adds two argument-free void methods.
 */
package app.ui.contract;

import app.base.PageView;

public interface LoginPresenter extends PageView<LoginView> {

    void onLoginSuccess();

    void onLoginStart();
}
