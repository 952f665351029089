/*
 * Requires one void method that takes a single message string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface CourseDetailView extends EmptyMarker {

    void showCourseError(String msg);
}
