/*
 * Declares a method receiving a PagedListController of WagePojo.Wage items, and an argument-free
 * showEmptyWages.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.WagePojo;

public interface WageView extends EmptyMarker {

    void showWages(PagedListController<WagePojo.Wage> controller);

    void showEmptyWages();
}
