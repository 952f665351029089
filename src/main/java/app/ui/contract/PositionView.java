/*
 * Declares a method receiving a PagedListController of PositionPojo, and an argument-free
 * showEmpty.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.PositionPojo;

public interface PositionView extends EmptyMarker {

    void showPositions(PagedListController<PositionPojo> controller);

    void showEmpty();
}
