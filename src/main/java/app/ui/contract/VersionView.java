/*
 * Declares two argument-free void methods, showUpToDate and getVersionInfo.
 */
package app.ui.contract;

import app.base.EmptyMarker;

public interface VersionView extends EmptyMarker {

    void showUpToDate();

    void getVersionInfo();
}
