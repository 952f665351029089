/*
 * Runs a Callable on whichever thread executes this task and hands its result to an AsyncCallback
 * through the owner's mainHandler. The callable, owner and callback are fixed at construction, and
 * CallbackRunnable carries the result to the handler's thread.
 */
package app.util2;

import android.os.Handler;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncCallTask implements Runnable {
    public final Callable callable;

    public final AppExecutor owner;

    public final AppExecutor.AsyncCallback callback;

    @Override
    public final void run() {
        Callable callable = this.callable;
        AppExecutor owner = this.owner;
        AppExecutor.AsyncCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callable, "$callable");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // An exception thrown by call() or by posting is printed and swallowed, so the callback is
        // never invoked when the call fails.
        try {
            Object call = callable.call();
            Handler handler = owner.mainHandler;
            handler.post(new CallbackRunnable(callback, call));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AsyncCallTask(Callable callable, AppExecutor appExecutor, AppExecutor.AsyncCallback asyncCallback) {
        this.callable = callable;
        this.owner = appExecutor;
        this.callback = asyncCallback;
    }
}
