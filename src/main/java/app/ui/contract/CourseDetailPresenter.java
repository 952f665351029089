/*
 * Binds PageView to CourseDetailView and accepts a CoursePojo through one method.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.CoursePojo;

public interface CourseDetailPresenter extends PageView<CourseDetailView> {

    void onCourseDetail(CoursePojo detail);
}
