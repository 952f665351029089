/*
 * Binds PageView to SchoolView; its one method pairs a boolean local flag with a SchoolPojo.
 */
package app.ui.contract;

import app.base.PageView;
import vip.zhikujiaoyu.edu.entity.SchoolPojo;

public interface SchoolPresenter extends PageView<SchoolView> {

    void onSchoolInfo(boolean local, SchoolPojo schoolPojo);
}
