/*
 * Delivers one stored result to an AsyncCallback when run. AsyncCallTask posts it to the main
 * handler, so onComplete runs on that handler's thread.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final AppExecutor.AsyncCallback callback;
    public final Object result;

    @Override
    public final void run() {
        AppExecutor.AsyncCallback asyncCallback = this.callback;
        Object obj = this.result;
        Intrinsics.checkNotNullParameter(asyncCallback, "$callback");
        // A null result is passed through unchanged.
        asyncCallback.onComplete(obj);
    }

    public CallbackRunnable(AppExecutor.AsyncCallback asyncCallback, Object obj) {
        this.callback = asyncCallback;
        this.result = obj;
    }
}
