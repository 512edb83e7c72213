/*
 * Supplies one shared Gson instance, built on the first request, that writes null fields and sends
 * String, Integer, Double and Long through the nested adapters. The three numeric adapters follow
 * one pattern: a value whose text is empty or "null" becomes zero, anything else is parsed, and a
 * parse failure is rethrown as JsonSyntaxException. The string adapter keeps primitives as their
 * text and turns any other element into its JSON text. Serializing any of the four types just
 * wraps the value in a JsonPrimitive.
 */
package app.json.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonProvider {


    /**
     * Stays null until the first getGson call, then holds the built instance for every later call.
     */
    private static Gson gson;

    /**
     * Lazily builds the shared instance; empty or "null" numbers are read as 0.
     */
    public static Gson getGson() {

            if (gson == null) {
                GsonBuilder builder = new GsonBuilder();
                // Null fields are written as JSON null instead of being left out of the output.
                builder.serializeNulls();
                builder.registerTypeAdapter(String.class, new StringAdapter());
                builder.registerTypeAdapter(Integer.class, new IntegerAdapter());
                builder.registerTypeAdapter(Double.class, new DoubleAdapter());
                builder.registerTypeAdapter(Long.class, new LongAdapter());
                gson = builder.create();
            }
        return gson;
    }

    private static class StringAdapter implements JsonSerializer<String>, JsonDeserializer<String> {

        @Override
        public String deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            // A primitive gives its plain text, so the number 5 becomes "5" and a JSON string
            // loses its quotes. Objects and arrays fall to the else branch and come back as JSON
            // text, such as {"a":1}.
            if(jsonElement instanceof JsonPrimitive){
                return jsonElement.getAsString();
            } else
            return jsonElement.toString();
        }

        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    private static class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
            try {
                // The text "" or "null" yields 0, so a field written as "" reads as 0. An element
                // with no string form throws from getAsString; that exception is swallowed here,
                // and the element goes on to getAsInt.
                if(jsonElement.getAsString().equals("") || jsonElement.getAsString().equals("null")){
                    return 0;
                }
            } catch (Exception ignore) {
            }
            try {
                return jsonElement.getAsInt();
            } catch (NumberFormatException e) {
                // A non-numeric string such as "abc" fails parsing and surfaces as
                // JsonSyntaxException. Other exception types from getAsInt are not caught.
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    private static class DoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Same empty-or-"null" rule as the Integer adapter, giving 0.0.
                if(json.getAsString().equals("") || json.getAsString().equals("null")){
                    return 0.0;
                }
            } catch (Exception ignore) {
            }
            try {
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
    private static class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // Same empty-or-"null" rule, giving 0L; text such as "12" parses to 12L below.
                if(json.getAsString().equals("") || json.getAsString().equals("null")){
                    return 0L;
                }
            } catch (Exception ignore) {
            }
            try {
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
