/*
 * Declares a method receiving a PagedListController of PositionPojo itself rather than a nested
 * type, and an argument-free showEmptyFilter.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.PositionPojo;

public interface PositionFilterView extends EmptyMarker {

    void showFilteredPositions(PagedListController<PositionPojo> controller);

    void showEmptyFilter();
}
