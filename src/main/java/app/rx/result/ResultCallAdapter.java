/*
 * Adapts a Retrofit call into an RxJava type. The call is wrapped in a CallExecuteObservable and
 * optionally mapped to Result values or bare bodies. It is then converted to a Flowable, Single,
 * Maybe or Completable, or left as an Observable.
 */
package app.rx.result;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;

public final class ResultCallAdapter<R> implements CallAdapter<R, Object> {
	public final Type responseType;
	public final boolean isResult;
	public final boolean isBody;
	public final boolean isFlowable;
	public final boolean isSingle;
	public final boolean isMaybe;
	public final boolean isCompletable;

	public ResultCallAdapter(Type responseType, io.reactivex.Scheduler scheduler, boolean isAsync,
					  boolean isResult, boolean isBody, boolean isFlowable,
					  boolean isSingle, boolean isMaybe, boolean isCompletable) {
		this.responseType = responseType;
		this.isResult = isResult;
		this.isBody = isBody;
		this.isFlowable = isFlowable;
		this.isSingle = isSingle;
		this.isMaybe = isMaybe;
		this.isCompletable = isCompletable;
	}

	@Override public Type responseType() {
		return responseType;
	}

	@Override public Object adapt(Call<R> call) {
		Observable<Response<R>> responseObservable = new CallExecuteObservable<>(call);

		Observable<?> observable;
		// isResult wins over isBody when both are set; with neither set, the raw Response stream
		// is used.
		if (isResult) {
			observable = new ResultObservable<>(responseObservable);
		} else if (isBody) {
			observable = new BodyObservable<>(responseObservable);
		} else {
			observable = responseObservable;
		}

		// The flags are checked in this order, so the first one set decides the returned type;
		// LATEST keeps only the newest item under backpressure.
		if (isFlowable) {
			return observable.toFlowable(BackpressureStrategy.LATEST);
		}
		if (isSingle) {
			return observable.singleOrError();
		}
		if (isMaybe) {
			return observable.singleElement();
		}
		if (isCompletable) {
			return observable.ignoreElements();
		}
		return observable;
	}
}
