/*
 * Binds PageView to LiveHistoryView and declares no further methods.
 */
package app.ui.contract;

import app.base.PageView;

public interface LiveHistoryPresenter extends PageView<LiveHistoryView> {

}
