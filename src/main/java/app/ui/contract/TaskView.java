/*
 * Declares two argument-free void methods, showStart and showDone, and nothing more.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface TaskView extends EmptyMarker {

    void showStart();

    void showDone();
}
