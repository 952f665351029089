/*
 * Requires one argument-free void method, showSchoolLoading, and nothing else.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface SchoolView extends EmptyMarker {

    void showSchoolLoading();
}
