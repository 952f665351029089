/*
 * Binds PageView to MyCourseListView and declares no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface MyCoursePresenter extends PageView<MyCourseListView> {

}
