package app.rx.result;

import retrofit2.Response;

/**
 * The result of executing an HTTP request.
 */
public final class Result<T> {
	/**
	 * Built either with a response and a null error, or with a null response and an error.
	 */
	public Result(Response<T> response, Throwable error) {}
}
