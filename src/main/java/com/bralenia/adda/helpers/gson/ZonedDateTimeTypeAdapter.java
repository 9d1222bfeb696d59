package com.bralenia.adda.helpers.gson;

import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeParseException;

import java.io.IOException;

import timber.log.Timber;

/**
 * Server times are UTC text "yyyy-MM-dd HH:mm:ss" (a bare "yyyy-MM-dd" is read as midnight).
 * JSON null, empty text and text that doesn't parse give null.
 */
public class ZonedDateTimeTypeAdapter extends TypeAdapter<ZonedDateTime> {

    @Override
    public void write(JsonWriter out, ZonedDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(DateTimeUtil.getUtcStandardDateTimeFormatter().format(value));
        }
    }

    @Override
    public ZonedDateTime read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString().trim();
        if (text.isEmpty()) return null;
        try {
            return DateTimeUtil.parseUtcStandardDateTime(text);
        } catch (DateTimeParseException e) {
            Timber.e(e);
            return null;
        }
    }
}
