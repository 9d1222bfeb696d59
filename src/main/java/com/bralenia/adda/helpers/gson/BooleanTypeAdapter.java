/*
 * Gson adapter that reads booleans leniently and writes them unchanged. JSON null becomes false. A
 * string is true when it is "true" in any letter case or exactly "1". A number is true only when
 * it equals 1. Any other token is read as a plain JSON boolean.
 */
package com.bralenia.adda.helpers.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        if (peek == JsonToken.NULL) {
            in.nextNull();
            return false;
        } else if (peek == JsonToken.STRING) {
            String string = in.nextString();
            return "true".equals(string.toLowerCase()) || "1".equals(string);
        } else if (peek == JsonToken.NUMBER) {
            // Example: 1 gives true, while 0 and 2 both give false.
            int anInt = in.nextInt();
            if (anInt == 1) {
                return true;
            } else {
                return false;
            }
        }
        return in.nextBoolean();
    }
}
