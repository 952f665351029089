/*
 * Wraps each Retrofit response, and any upstream error, in a Result emitted as a normal item, so a
 * failed request reaches subscribers as an item rather than through onError. An upstream error
 * becomes one Result item followed by completion.
 */
package app.rx.result;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Objects;

import retrofit2.Response;

public final class ResultObservable<T> extends io.reactivex.Observable<Result<T>> {
	public final io.reactivex.Observable<Response<T>> upstream;

	public ResultObservable(io.reactivex.Observable<Response<T>> upstream) {
		this.upstream = upstream;
	}

	@Override protected void subscribeActual(io.reactivex.Observer<? super Result<T>> observer) {
		upstream.subscribe(new ResultObserver<T>(observer));
	}

	public static class ResultObserver<R> implements io.reactivex.Observer<Response<R>> {
		public final io.reactivex.Observer<? super Result<R>> downstream;

		public ResultObserver(io.reactivex.Observer<? super Result<R>> downstream) {
			this.downstream = downstream;
		}

		@Override public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
			downstream.onSubscribe(disposable);
		}

		@Override public void onNext(Response<R> response) {
			// A null response fails fast here with a NullPointerException carrying this message.
			downstream.onNext(new Result<>(Objects.requireNonNull(response, "response == null"), null));
		}

		@Override public void onError(Throwable throwable) {
			try {
				downstream.onNext(new Result<R>(null, Objects.requireNonNull(throwable, "error == null")));
			} catch (Throwable e) {
				try {
					downstream.onError(e);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(e, inner));
				}
				return;
			}
			downstream.onComplete();
		}

		@Override public void onComplete() {
			downstream.onComplete();
		}
	}
}
