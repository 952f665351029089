/*
 * Requires one void method taking three strings: subject, title, then time.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface ExamInfoView extends EmptyMarker {

    void showExamInfo(String subject, String title, String time);
}
