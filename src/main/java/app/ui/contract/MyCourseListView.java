/*
 * Declares a method receiving a PagedListController of MyCoursePojo.Course items, and an
 * argument-free showEmptyCourses; MyCoursePresenter binds PageView to it.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.MyCoursePojo;

public interface MyCourseListView extends EmptyMarker {

    void showCourses(PagedListController<MyCoursePojo.Course> controller);

    void showEmptyCourses();
}
