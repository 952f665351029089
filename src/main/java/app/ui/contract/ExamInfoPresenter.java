/*
 * Binds PageView to ExamInfoView; its one method takes three strings in order.
 */
package app.ui.contract;

import app.base.PageView;

public interface ExamInfoPresenter extends PageView<ExamInfoView> {

    void onExamInfo(String subject, String content, String create);
}
