/*
 * Pairs a background executor with a Handler on the main looper, so work can run off the UI thread
 * and results can be posted back to it.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutor {
    public final Executor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AppExecutor() {
        // A single worker thread runs submitted tasks one at a time, in the order they were
        // submitted.
        ExecutorService service = Executors.newSingleThreadExecutor();
        this.executor = service;
    }

    public interface AsyncCallback<R> {
        void onComplete(R r);

        void onStart();
    }
}
