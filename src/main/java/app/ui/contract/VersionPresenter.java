/*
 * Binds PageView to VersionView; two of its three methods take a success flag, and one of those
 * adds two strings.
 */
package app.ui.contract;

import app.base.PageView;

public interface VersionPresenter extends PageView<VersionView> {

    void onUpdateChecked(boolean success);

    void onVersionLoaded();

    void onVersionInfo(boolean success, String androidVersion, String androidUrl);
}
