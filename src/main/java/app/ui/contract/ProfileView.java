/*
 * Unlike the other interfaces here, extends nothing; it declares a method that takes a boolean and
 * one that returns a LoadingView.
 */
package app.ui.contract;

import app.base.LoadingView;

public interface ProfileView {

    void onFinishResult(boolean isSuccess);

    LoadingView getLoadingView();
}
