package app.rx.result;

import k.a0;
import k.j_2;

/** Exception for an unexpected, unsuccessful HTTP response. */
@Deprecated
public final class HttpException extends j_2 {
	/**
	 * BodyObserver builds this when response.a() is false. The response goes to the superclass
	 * unchanged.
	 */
	public HttpException(a0<?> response) {
		super(response);
	}
}
