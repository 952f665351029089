/*
 * Declares two void methods, each taking a single text string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface RecruitmentDetailView extends EmptyMarker {

    void showRecruitmentTitle(String text);

    void showRecruitmentContent(String text);
}
