/*
 * Declares a method receiving a PagedListController of MyRecruitmentPojo.Record items, and an
 * argument-free showEmptyRecruitments for the case with no records.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.MyRecruitmentPojo;

public interface MyRecruitmentView extends EmptyMarker {

    void showRecruitments(PagedListController<MyRecruitmentPojo.Record> controller);

    void showEmptyRecruitments();
}
