/*
 * Binds PageView to LeaveApplyView without declaring methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface LeaveApplyPresenter extends PageView<LeaveApplyView> {

}
