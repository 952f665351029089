/*
 * Binds PageView to ActivityListView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface ActivityListPresenter extends PageView<ActivityListView> {

}
