package app.rx.result;

import k.a0;

/**
 * The result of executing an HTTP request.
 */
public final class Result<T> {
	/**
	 * Built either with a response and a null error, or with a null response and an error.
	 */
	public Result(a0<T> response, Throwable error) {}
}
