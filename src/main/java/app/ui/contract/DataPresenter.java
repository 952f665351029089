/*
 * Binds PageView to DataView and adds one void method that takes a boolean.
 */
package app.ui.contract;

import app.base.PageView;

public interface DataPresenter extends PageView<DataView> {

    void onLoadFinished(boolean status);
}
