/*
 * Binds PageView to SecurityView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface SecurityPresenter extends PageView<SecurityView> {

}
