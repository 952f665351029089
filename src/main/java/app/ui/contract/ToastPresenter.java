/*
 * Binds PageView to ToastView; its one method takes a success flag and a message.
 */
package app.ui.contract;

import app.base.PageView;

public interface ToastPresenter extends PageView<ToastView> {

    void onToastShown(boolean success, String msg);
}
