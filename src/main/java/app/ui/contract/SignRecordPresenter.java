/*
 * Binds PageView to MySignRecordView and declares no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface SignRecordPresenter extends PageView<MySignRecordView> {

}
