/*
 * Declares loading and error methods plus one receiving a ResumeForm; ResumePresenter binds
 * PageView to this interface.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import vip.zhikujiaoyu.edu.entity.ResumeForm;

public interface ResumeEditView extends EmptyMarker {

    void showLoading();

    void showError(String msg);

    void showResume(ResumeForm form);
}
