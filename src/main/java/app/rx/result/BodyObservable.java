package app.rx.result;

import d.w.s;

import k.a0;

/**
 * Emits only the body of each upstream response. When response.a() is false, the response is
 * wrapped in an HttpException and sent as an error instead.
 */
public final class BodyObservable<T> extends g.a.d_2<T> {
	public final g.a.d_2<a0<T>> upstream;

	public BodyObservable(g.a.d_2<a0<T>> upstream) {
		this.upstream = upstream;
	}

	@Override public void e(g.a.f_2<? super T> observer) {
		upstream.a(new BodyObserver<T>(observer));
	}

	public static class BodyObserver<R> implements g.a.f_2<a0<R>> {
		public final g.a.f_2<? super R> downstream;
		public boolean terminated;

		public BodyObserver(g.a.f_2<? super R> downstream) {
			this.downstream = downstream;
		}

		@Override public void e(g.a.j.b disposable) {
			downstream.e(disposable);
		}

		@Override public void h(a0<R> response) {
			if (response.a()) {
				downstream.h(response.b);
			} else {
				// Set before the error goes out, so later g and d calls from upstream are not
				// forwarded after this terminal error.
				terminated = true;
				Throwable t = new HttpException(response);
				try {
					downstream.g(t);
				} catch (Throwable inner) {
					s.N1(inner);
					s.l1(new g.a.k.a(t, inner));
				}
			}
		}

		@Override public void g(Throwable throwable) {
			if (!terminated) {
				downstream.g(throwable);
			} else {
				// This should never happen! onNext handles and forwards errors automatically.
				Throwable broken = new AssertionError(
						"This should never happen! Report as a bug with the full stacktrace.");
				broken.initCause(throwable);
				s.l1(broken);
			}
		}

		@Override public void d() {
			if (!terminated) {
				downstream.d();
			}
		}
	}
}
