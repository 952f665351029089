/*
 * Retrofit calls get once for each service method's return type: a type that is not one of the
 * five reactive types gets null, and every other type is turned into flags for a
 * ResultCallAdapter. For example, Single<Result<User>> gives responseType User with isResult and
 * isSingle set, while Observable<User> gives responseType User with only isBody set. Completable
 * is handled before any type argument is read.
 */
package app.rx.result;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Makes a ResultCallAdapter for service methods that return an Observable, Flowable, Single,
 * Maybe or Completable. Observable&lt;Response&lt;T&gt;&gt; emits raw responses,
 * Observable&lt;Result&lt;T&gt;&gt; wraps them in Result, anything else emits the body.
 */
public final class RxJava2CallAdapterFactory extends CallAdapter.Factory {
	/**
	 * Passed unchanged to every adapter this factory builds; create() leaves it null and isAsync
	 * false.
	 */
	public final Scheduler scheduler;
	public final boolean isAsync;

	public RxJava2CallAdapterFactory(Scheduler scheduler, boolean isAsync) {
		this.scheduler = scheduler;
		this.isAsync = isAsync;
	}

	public static RxJava2CallAdapterFactory create() {
		return new RxJava2CallAdapterFactory(null, false);
	}

	@Override
	public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
		Class<?> rawType = getRawType(returnType);
		if (rawType == Completable.class) {
			// Completable has no type argument, so the response type is fixed to Void; the last
			// argument is true only on this path.
			return new ResultCallAdapter<>(Void.class, scheduler, isAsync, false, true, false, false, false, true);
		}
		boolean isFlowable = rawType == Flowable.class;
		boolean isSingle = rawType == Single.class;
		boolean isMaybe = rawType == Maybe.class;
		if (rawType != Observable.class && !isFlowable && !isSingle && !isMaybe) {
			// A null answer tells Retrofit to ask the next registered factory, so other return
			// types can still be served.
			return null;
		}
		if (!(returnType instanceof ParameterizedType)) {
			// A raw Observable, Flowable, Single or Maybe with no type argument fails here, when
			// the adapter is requested.
			throw new IllegalStateException(rawType.getSimpleName() + " return type must be parameterized");
		}
		Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
		Class<?> rawObservableType = getRawType(observableType);
		boolean isResult = false;
		boolean isBody = false;
		Type responseType = observableType;
		if (rawObservableType == Response.class || rawObservableType == Result.class) {
			if (!(observableType instanceof ParameterizedType)) {
				throw new IllegalStateException(rawObservableType.getSimpleName() + " must be parameterized");
			}
			// The inner argument becomes the response type, so Response<User> and Result<User>
			// both give User.
			responseType = getParameterUpperBound(0, (ParameterizedType) observableType);
			isResult = rawObservableType == Result.class;
		} else {
			isBody = true;
		}
		return new ResultCallAdapter<>(responseType, scheduler, isAsync, isResult, isBody, isFlowable, isSingle, isMaybe, false);
	}
}
