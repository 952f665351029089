/*
 * Declares a method receiving a PagedListController of MySignRecordPojo.MySignRecord items, and an
 * argument-free showEmptySignRecords; SignRecordPresenter binds PageView to it.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.MySignRecordPojo;

public interface MySignRecordView extends EmptyMarker {

    void showSignRecords(PagedListController<MySignRecordPojo.MySignRecord> controller);

    void showEmptySignRecords();
}
