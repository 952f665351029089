package app.rx.result;

import retrofit2.Response;

/** Exception for an unexpected, unsuccessful HTTP response. */
@Deprecated
public final class HttpException extends retrofit2.HttpException {
	/**
	 * BodyObserver builds this when response.a() is false. The response goes to the superclass
	 * unchanged.
	 */
	public HttpException(Response<?> response) {
		super(response);
	}
}
