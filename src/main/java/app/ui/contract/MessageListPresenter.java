/*
 * Binds PageView to MessageListView and declares nothing beyond PageView.
 */
package app.ui.contract;

import app.base.PageView;

public interface MessageListPresenter extends PageView<MessageListView> {

}
