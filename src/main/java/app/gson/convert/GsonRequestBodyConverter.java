/*
 * Serializes a value into a JSON request body. The Gson type adapter writes through a JsonWriter
 * into an OutputStreamWriter that encodes UTF-8 onto an in-memory okio Buffer. The buffer's bytes
 * then become the body under the application/json media type.
 */
package app.gson.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okio.Buffer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Serializo mi obj
        Buffer buffer = new Buffer();
        // This encoder must stay UTF-8 to match the charset named in JSON_MEDIA_TYPE, or the bytes
        // sent would disagree with the header.
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the OutputStreamWriter's buffered characters. Reading buffer.readByteString() before
        // this could miss the tail of the JSON.
        jsonWriter.close();
        // readByteString drains the buffer, so the body holds the whole JSON and the buffer is
        // left empty.
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
