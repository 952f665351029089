/*
 * Declares a method receiving a PagedListController of SecurityPojo.Security items, and an
 * argument-free showEmptySecurity.
 */
package app.ui.contract;

import app.base.EmptyMarker;
import app.util2.PagedListController;
import vip.zhikujiaoyu.edu.entity.SecurityPojo;

public interface SecurityView extends EmptyMarker {

    void showSecurity(PagedListController<SecurityPojo.Security> controller);

    void showEmptySecurity();
}
