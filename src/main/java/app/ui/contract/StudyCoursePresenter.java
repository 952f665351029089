/*
 * Binds PageView to StudyCourseView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface StudyCoursePresenter extends PageView<StudyCourseView> {

}
