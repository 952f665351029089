/*
 * Binds PageView to ResumeEditView and declares a two-string save, an argument-free load, and a
 * method receiving ResumeInfo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.ResumeInfo;

public interface ResumePresenter extends PageView<ResumeEditView> {

    void saveResume(String name, String value);

    void loadResume();

    void onResumeInfo(ResumeInfo info);
}
