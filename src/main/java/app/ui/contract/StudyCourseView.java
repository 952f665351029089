/*
 * Declares a method receiving a PagedListController of StudyPojo.Course items, and an
 * argument-free showEmptyStudy.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.StudyPojo;

public interface StudyCourseView extends EmptyMarker {

    void showStudyCourses(PagedListController<StudyPojo.Course> controller);

    void showEmptyStudy();
}
