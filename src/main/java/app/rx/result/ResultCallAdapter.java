package app.rx.result;

import g.a.m.e.b.j_2;
import g.a.m.e.b.k_2;

import java.lang.reflect.Type;

import k.a0;

public final class ResultCallAdapter<R> implements k.e_2<R, Object> {
	public final Type responseType;
	public final boolean isResult;
	public final boolean isBody;
	public final boolean isFlowable;
	public final boolean isSingle;
	public final boolean isMaybe;
	public final boolean isCompletable;

	public ResultCallAdapter(Type responseType, g.a.g_2 scheduler, boolean isAsync,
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

	@Override public Type a() {
		return responseType;
	}

	/**
	 * CallExecuteObservable clones the call for each observer, so the returned value can be
	 * subscribed more than once.
	 */
	@Override public Object b(k.d_2<R> call) {
		g.a.d_2<a0<R>> responseObservable = new CallExecuteObservable<>(call);

		g.a.d_2<?> observable;
		// isResult wins over isBody. With neither set, raw responses are emitted.
		if (isResult) {
			observable = new ResultObservable<>(responseObservable);
		} else if (isBody) {
			observable = new BodyObservable<>(responseObservable);
		} else {
			observable = responseObservable;
		}

		// Only the first true flag among isFlowable, isSingle, isMaybe and isCompletable applies.
		// With none set, the observable itself is returned.
		if (isFlowable) {
			g.a.m.e.a.b flowable = new g.a.m.e.a.b<>(observable);
			return new g.a.m.e.a.c<>(flowable);
		}
		if (isSingle) {
			return new k_2<>(observable, null);
		}
		if (isMaybe) {
			return new j_2<>(observable);
		}
		if (isCompletable) {
			return new g.a.m.e.b.d_2(observable);
		}
		return observable;
	}
}
