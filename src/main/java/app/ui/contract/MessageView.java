/*
 * Requires one void method that takes a single message string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface MessageView extends EmptyMarker {

    void showMessage(String msg);
}
