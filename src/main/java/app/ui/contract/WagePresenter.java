/*
 * Binds PageView to WageView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface WagePresenter extends PageView<WageView> {

}
