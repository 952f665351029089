package app.gson.convert;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import k.b0;
import k.h_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A {@linkplain h_2.a converter} which uses Gson to
 * read and write <a href="https://www.json.org/">JSON</a> (Javascript
 * Object Notation) to an HTTP body.
 */
public final class GsonConverterFactory extends h_2.a {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * The adapter is resolved once when the converter is made and reused for every body. The
     * annotations and b0 arguments are ignored.
     */
    @Override
    public h_2<?, RequestBody> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, b0 retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    /**
     * Same lookup as a, but for response bodies.
     */
    @Override
    public h_2<ResponseBody, ?> b(Type type, Annotation[] annotations, b0 retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
