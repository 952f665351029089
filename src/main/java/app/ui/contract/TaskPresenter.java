/*
 * Binds PageView to TaskView; one method takes a question string and two take nothing.
 */
package app.ui.contract;

import app.base.PageView;

public interface TaskPresenter extends PageView<TaskView> {

    void onLatestVersion();

    void onSubmit(String question);

    void onRetry();
}
