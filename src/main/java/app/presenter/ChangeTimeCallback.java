/*
 * Observer for a request whose reply is dropped: onResult does nothing, so only BaseObserver's own
 * handling runs.
 */
package app.presenter;

import app.base.LoadingView;
import app.network2.BaseObserver;

public final class ChangeTimeCallback extends BaseObserver<Object> {
    public ChangeTimeCallback(LoadingView loadingView) {
        super(loadingView, false, false);
    }

    @Override
    public void onResult(boolean success, Object t) {
    }
}
