/*
 * Declares an argument-free showHistoryEmpty and a method receiving a PagedListController of
 * LiveHistoryPojo.Sub items.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.LiveHistoryPojo;

public interface LiveHistoryView extends EmptyMarker {

    void showHistoryEmpty();

    void showHistorySubs(PagedListController<LiveHistoryPojo.Sub> controller);
}
