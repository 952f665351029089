/*
 * Requires exactly one void method, loadData, which takes no arguments.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface PolicyView extends EmptyMarker {

    void loadData();
}
