/*
 * Binds PageView to PolicyView and adds two argument-free void methods.
 */
package app.ui.contract;

import app.base.PageView;

public interface PolicyPresenter extends PageView<PolicyView> {

    void onAgree();

    void onDisagree();
}
