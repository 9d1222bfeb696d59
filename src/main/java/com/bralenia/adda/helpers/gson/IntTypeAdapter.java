/*
 * Gson adapter for Integer fields that reads loosely and writes the value as it is. read peeks the
 * next token and picks one of four conversions, and each path consumes exactly one JSON value, so
 * the reader stays lined up for the next field.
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
public class IntTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        // With an Integer argument this calls JsonWriter.value(Number), which writes JSON null for
        // a null value.
        out.value(value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case NULL:
                in.nextNull();
                return 0;
            case BOOLEAN:
                return in.nextBoolean() ? 1 : 0;
            case NUMBER:
            case STRING:
                // Gson's nextString also returns a NUMBER token as its text, so both token kinds
                // share one parse; " 12 " trims to "12" and parses as 12.
                String text = in.nextString().trim();
                try {
                    return Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    try {
                        // This is the fallback for text that parseInt rejects: "1.9" gives 1.9,
                        // which the cast cuts to 1. A value past the int range is clamped to
                        // Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
                        return (int) Double.parseDouble(text);
                    } catch (NumberFormatException notANumber) {
                        return 0;
                    }
                }
            default:
                // Objects and arrays are skipped whole, so the next field still reads correctly.
                in.skipValue();
                return 0;
        }
    }
}
