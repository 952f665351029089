/*
 * Turns a stream of Retrofit responses into a stream of their bodies. BodyObserver wraps each
 * subscriber, forwards the bodies of successful responses, and turns an unsuccessful response into
 * an HttpException error. The terminated flag is shared across its callbacks: once that error is
 * sent, it suppresses the upstream's later completion or error, so the subscriber gets at most one
 * terminal event.
 */
package app.rx.result;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.Response;

public final class BodyObservable<T> extends io.reactivex.Observable<T> {
	public final io.reactivex.Observable<Response<T>> upstream;

	public BodyObservable(io.reactivex.Observable<Response<T>> upstream) {
		this.upstream = upstream;
	}

	@Override protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
		upstream.subscribe(new BodyObserver<T>(observer));
	}

	public static class BodyObserver<R> implements io.reactivex.Observer<Response<R>> {
		public final io.reactivex.Observer<? super R> downstream;
		public boolean terminated;

		public BodyObserver(io.reactivex.Observer<? super R> downstream) {
			this.downstream = downstream;
		}

		@Override public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
			downstream.onSubscribe(disposable);
		}

		@Override public void onNext(Response<R> response) {
			if (response.isSuccessful()) {
				downstream.onNext(response.body());
			} else {
				terminated = true;
				Throwable t = new HttpException(response);
				try {
					downstream.onError(t);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					// If the subscriber itself throws while handling the error, both throwables go
					// together to the global RxJava error handler, since they can no longer be
					// delivered downstream.
					RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(t, inner));
				}
			}
		}

		@Override public void onError(Throwable throwable) {
			if (!terminated) {
				downstream.onError(throwable);
			} else {
				// This should never happen! onNext handles and forwards errors automatically.
				Throwable broken = new AssertionError(
						"This should never happen! Report as a bug with the full stacktrace.");
				broken.initCause(throwable);
				RxJavaPlugins.onError(broken);
			}
		}

		@Override public void onComplete() {
			if (!terminated) {
				downstream.onComplete();
			}
		}
	}
}
