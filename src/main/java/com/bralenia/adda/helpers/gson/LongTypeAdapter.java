/*
 * Gson adapter for Long fields, built like the Integer one. read peeks the token and converts it,
 * and each path consumes exactly one JSON value, so a bad field never shifts the reader. write
 * passes the value on as it is.
 */
package com.bralenia.adda.helpers.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lenient reader: JSON null and text that is not a number give 0, "12" gives 12, a fraction such
 * as 1.9 is cut to 1, and true/false give 1/0.
 */
public class LongTypeAdapter extends TypeAdapter<Long> {

    @Override
    public void write(JsonWriter out, Long value) throws IOException {
        // Calls JsonWriter.value(Number), which writes JSON null when the Long is null.
        out.value(value);
    }

    @Override
    public Long read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case NULL:
                in.nextNull();
                return 0L;
            case BOOLEAN:
                return in.nextBoolean() ? 1L : 0L;
            case NUMBER:
            case STRING:
                // NUMBER tokens come back from nextString as text too; " 7 " trims to "7" and
                // parses as 7.
                String text = in.nextString().trim();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    try {
                        // This is the fallback for decimal or exponent text: "2.5e3" gives 2500.0,
                        // cast to 2500. The cast clamps values past the long range and turns NaN
                        // into 0.
                        return (long) Double.parseDouble(text);
                    } catch (NumberFormatException notANumber) {
                        return 0L;
                    }
                }
            default:
                // Skips a whole object or array, so the surrounding JSON keeps parsing.
                in.skipValue();
                return 0L;
        }
    }
}
