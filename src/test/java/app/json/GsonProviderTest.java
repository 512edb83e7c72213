/*
 * Checks that GsonProvider hands out one shared Gson that reads blank or "null" strings as zero
 * for boxed numbers, numeric strings as numbers, and any JSON value into a String field as its
 * text, while bad numbers still fail; also checks that JsonConverterFactory rejects a null Gson.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.json.converter.JsonConverterFactory;
import app.json.gson.GsonProvider;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

/**
 * Job 11: the shared Gson's lenient number and string rules, and JsonConverterFactory.
 */
public class GsonProviderTest {

    static class Row {
        Integer i;
        Long l;
        Double d;
        String s;
    }

    @Test
    public void sharedGsonReadsBlankNumbersAsZeroAndAnythingAsString() {
        Gson gson = GsonProvider.getGson();
        assertSame(gson, GsonProvider.getGson());

        Row blank = gson.fromJson("{\"i\":\"\",\"l\":\"null\",\"d\":\"\",\"s\":42}", Row.class);
        assertEquals(Integer.valueOf(0), blank.i);
        assertEquals(Long.valueOf(0), blank.l);
        assertEquals(Double.valueOf(0), blank.d);
        assertEquals("42", blank.s);

        Row text = gson.fromJson("{\"i\":\"7\",\"l\":\"8\",\"d\":\"1.5\",\"s\":{\"a\":1}}", Row.class);
        assertEquals(Integer.valueOf(7), text.i);
        assertEquals(Long.valueOf(8), text.l);
        assertEquals(Double.valueOf(1.5), text.d);
        assertEquals("{\"a\":1}", text.s);

        // Non-numeric text must still throw rather than read as zero, so the blank rule does not
        // swallow every bad value.
        for (String field : new String[]{"i", "l", "d"}) {
            assertThrows(JsonSyntaxException.class, () -> gson.fromJson("{\"" + field + "\":\"abc\"}", Row.class));
        }
    }

    @Test
    public void converterFactoryNeedsAGson() {
        assertNotNull(JsonConverterFactory.create(new Gson()));
        assertNotNull(JsonConverterFactory.createDefault());
        // The null check names its argument in the message, and the test pins that exact text.
        NullPointerException e = assertThrows(NullPointerException.class, () -> JsonConverterFactory.create(null));
        assertEquals("gson == null", e.getMessage());
    }
}
