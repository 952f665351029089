/*
 * Binds PageView to MyRecruitmentView and adds no methods of its own.
 */
package app.ui.contract;

import app.base.PageView;

public interface MyRecruitmentPresenter extends PageView<MyRecruitmentView> {

}
