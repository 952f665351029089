/*
 * Binds PageView to EditView and adds one void method that takes a boolean.
 */
package app.ui.contract;

import app.base.PageView;

public interface EditPresenter extends PageView<EditView> {

    void onEditSaved(boolean success);
}
