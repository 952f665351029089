/*
 * Requires one void method that takes a single message string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface TextbookView extends EmptyMarker {

    void showTextbookError(String msg);
}
