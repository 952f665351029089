/*
 * Runs a Retrofit call synchronously on subscription, then emits its single response and
 * completes, or emits the thrown error. Each subscriber gets its own clone of the call, and the
 * CallDisposable handed to it cancels that clone. The disposed checks skip any emission after
 * disposal.
 */
package app.rx.result;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class CallExecuteObservable<T> extends io.reactivex.Observable<Response<T>> {
	public final retrofit2.Call<T> call;

	public CallExecuteObservable(retrofit2.Call<T> originalCall) {
		this.call = originalCall;
	}

	@Override protected void subscribeActual(io.reactivex.Observer<? super Response<T>> observer) {
		// Clone the call for each new observer.
		retrofit2.Call<T> call = this.call.clone();
		CallDisposable disposable = new CallDisposable(call);
		observer.onSubscribe(disposable);
		if (disposable.isDisposed()) return;

		boolean terminated = false;
		try {
			Response<T> response = call.execute();
			if (!disposable.isDisposed()) {
				observer.onNext(response);
			}
			if (!disposable.isDisposed()) {
				terminated = true;
				observer.onComplete();
			}
		} catch (Throwable t) {
			Exceptions.throwIfFatal(t);
			// The flag is set before onComplete, so a throw at this point came from the
			// subscriber's completion; it goes to the global handler instead of producing a second
			// terminal event.
			if (terminated) {
				RxJavaPlugins.onError(t);
			} else if (!disposable.isDisposed()) {
				try {
					observer.onError(t);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(t, inner));
				}
			}
		}
	}

	public static final class CallDisposable implements io.reactivex.disposables.Disposable {
		public final retrofit2.Call<?> call;
		/**
		 * Volatile so that a dispose from another thread is seen by the thread blocked in execute.
		 */
		public volatile boolean disposed;

		public CallDisposable(retrofit2.Call<?> call) {
			this.call = call;
		}

		@Override public void dispose() {
			disposed = true;
			call.cancel();
		}

		@Override public boolean isDisposed() {
			return disposed;
		}
	}
}
