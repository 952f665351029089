/*
 * RxJava mapping step that turns an OkHttp ResponseBody into its byte stream. It returns the
 * stream unread, so a later step must read it and close it.
 */
package app.util2;

import io.reactivex.functions.Function;
import java.io.InputStream;

import okhttp3.ResponseBody;

public final class ResponseStreamMapper implements Function {
    public static final ResponseStreamMapper instance = new ResponseStreamMapper();

    @Override
    public final Object apply(Object obj) {
        ResponseBody responseBody = (ResponseBody) obj;
        InputStream byteStream = responseBody.byteStream();
        return byteStream;
    }
}
