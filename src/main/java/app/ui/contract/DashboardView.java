/*
 * Declares exactly two void methods, neither of which takes arguments or returns a value.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface DashboardView extends EmptyMarker {

    void showDashboardEmpty();

    void showDashboardRefresh();
}
