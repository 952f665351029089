/*
 * Requires one void method, showToast, that takes a single message string.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface ToastView extends EmptyMarker {

    void showToast(String msg);
}
