/*
 * Binds PageView to ChargeRecordView and declares no members beyond PageView's.
 */
package app.ui.contract;

import app.base.PageView;

public interface ChargeRecordPresenter extends PageView<ChargeRecordView> {

}
