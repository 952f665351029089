/*
 * Declares a method taking a PagedListController of ChargeRecordPojo.Record items, and a separate
 * argument-free showEmptyCharge.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.ChargeRecordPojo;

public interface ChargeRecordView extends EmptyMarker {

    void showChargeRecords(PagedListController<ChargeRecordPojo.Record> controller);

    void showEmptyCharge();
}
