/*
 * Binds PageView to PositionView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface PositionPresenter extends PageView<PositionView> {

}
