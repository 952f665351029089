/*
 * Declares requestAccount, a no-argument void method, for a PageView typed on AccountSubmitView.
 */
package app.ui.contract;

import app.base.PageView;

public interface AccountSubmitPresenter extends PageView<AccountSubmitView> {

    void requestAccount();
}
