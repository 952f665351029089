/*
 * Declares two argument-free void methods, showHomeLoading and showHomeError, and nothing else.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface HomeView extends EmptyMarker {

    void showHomeLoading();

    void showHomeError();
}
