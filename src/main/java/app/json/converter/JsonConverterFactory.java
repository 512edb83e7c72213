/*
 * Builds factory instances around a Gson object. createDefault hands the shared instance from
 * GsonProvider to create, which checks the argument before calling the private constructor.
 */
package app.json.converter;

import app.json.gson.GsonProvider;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.MediaType;

public class JsonConverterFactory {
    static {
        MediaType.get("application/json; charset=UTF-8");
    }

    private JsonConverterFactory(Gson gson) {
    }

    /**
     * Creates an instance backed by the shared instance from {@link GsonProvider}.
     */
    public static JsonConverterFactory createDefault() {
        return create(GsonProvider.getGson());
    }

    public static JsonConverterFactory create(Gson gson) {
        // A null Gson fails here with a NullPointerException whose message is "gson == null".
        Objects.requireNonNull(gson, "gson == null");
        return new JsonConverterFactory(gson);
    }
}
