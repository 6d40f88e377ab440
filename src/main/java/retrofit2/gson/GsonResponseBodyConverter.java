/*
 * Reads one JSON value from a response body with the type's Gson adapter. The reader is built from
 * the Gson so its settings apply, and the body is rejected if anything follows that value.
 */
package retrofit2.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = this.gson.newJsonReader(value.charStream());

        T parsed;
        try {
            T result = this.adapter.read(jsonReader);
            // Content after the first value fails the call instead of being ignored; reaching
            // END_DOCUMENT is the only accepted end.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                parsed = result;
                return parsed;
            }

            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            // Runs on success and on every exception, so the body is closed whatever the outcome.
            value.close();
        }
    }
}
