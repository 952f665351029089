/*
 * Binds PageView to MyActivityView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface MyActivityPresenter extends PageView<MyActivityView> {

}
