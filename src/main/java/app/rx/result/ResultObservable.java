package app.rx.result;

import d.w.s;

import java.util.Objects;

import k.a0;

public final class ResultObservable<T> extends g.a.d_2<Result<T>> {
	public final g.a.d_2<a0<T>> upstream;

	public ResultObservable(g.a.d_2<a0<T>> upstream) {
		this.upstream = upstream;
	}

	@Override public void e(g.a.f_2<? super Result<T>> observer) {
		upstream.a(new ResultObserver<T>(observer));
	}

	public static class ResultObserver<R> implements g.a.f_2<a0<R>> {
		public final g.a.f_2<? super Result<R>> downstream;

		public ResultObserver(g.a.f_2<? super Result<R>> downstream) {
			this.downstream = downstream;
		}

		@Override public void e(g.a.j.b disposable) {
			downstream.e(disposable);
		}

		@Override public void h(a0<R> response) {
			// A null response throws from requireNonNull here, to the caller, not via
			// downstream.g.
			downstream.h(new Result<>(Objects.requireNonNull(response, "response == null"), null));
		}

		/**
		 * An upstream error becomes a Result item followed by completion. Downstream sees no error
		 * unless building or delivering that item throws.
		 */
		@Override public void g(Throwable throwable) {
			try {
				downstream.h(new Result<R>(null, Objects.requireNonNull(throwable, "error == null")));
			} catch (Throwable e) {
				try {
					downstream.g(e);
				} catch (Throwable inner) {
					s.N1(inner);
					s.l1(new g.a.k.a(e, inner));
				}
				return;
			}
			downstream.d();
		}

		@Override public void d() {
			downstream.d();
		}
	}
}
