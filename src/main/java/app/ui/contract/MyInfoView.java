/*
 * Requires exactly one void method, showMyInfoError, which takes no arguments.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface MyInfoView extends EmptyMarker {

    void showMyInfoError();
}
