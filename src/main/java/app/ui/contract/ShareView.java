/*
 * Requires one void method that takes a single string argument named s.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface ShareView extends EmptyMarker {

    void loadDetail(String s);
}
