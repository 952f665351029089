/*
 * Binds PageView to RegisterView; one method takes nothing and the other takes two code strings.
 */
package app.ui.contract;

import app.base.PageView;

public interface RegisterPresenter extends PageView<RegisterView> {

    void onSubmitSuccess();

    void onRegisterResult(String loginCode, String registerCode);
}
