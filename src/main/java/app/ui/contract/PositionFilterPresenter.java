/*
 * Binds PageView to PositionFilterView and declares no additional methods.
 */
package app.ui.contract;

import app.base.PageView;

public interface PositionFilterPresenter extends PageView<PositionFilterView> {

}
