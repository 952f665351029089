package app.rx.result;

import d.w.s;

import k.a0;

public final class CallExecuteObservable<T> extends g.a.d_2<a0<T>> {
	public final k.d_2<T> call;

	public CallExecuteObservable(k.d_2<T> originalCall) {
		this.call = originalCall;
	}

	@Override public void e(g.a.f_2<? super a0<T>> observer) {
		// Clone the call for each new observer.
		k.d_2<T> call = this.call.clone();
		CallDisposable disposable = new CallDisposable(call);
		observer.e(disposable);
		// The disposable is handed over before executing, so disposing inside that callback stops
		// the call from running at all.
		if (disposable.f()) return;

		boolean terminated = false;
		try {
			a0<T> response = call.execute();
			if (!disposable.f()) {
				observer.h(response);
			}
			if (!disposable.f()) {
				// Set before d, so an exception thrown from completion goes to s.l1 rather than to
				// g.
				terminated = true;
				observer.d();
			}
		} catch (Throwable t) {
			s.N1(t);
			if (terminated) {
				s.l1(t);
			} else if (!disposable.f()) {
				try {
					observer.g(t);
				} catch (Throwable inner) {
					s.N1(inner);
					s.l1(new g.a.k.a(t, inner));
				}
			}
		}
	}

	public static final class CallDisposable implements g.a.j.b {
		public final k.d_2<?> call;
		/**
		 * Volatile so a disposal made on another thread is seen between the steps in e.
		 */
		public volatile boolean disposed;

		public CallDisposable(k.d_2<?> call) {
			this.call = call;
		}

		@Override public void a() {
			disposed = true;
			call.cancel();
		}

		@Override public boolean f() {
			return disposed;
		}
	}
}
