/*
 * Lets Gson read and write Instant values as strings. Writing uses the UTC formatter from
 * DateTimeUtil. Reading tries that same formatter first; if the text does not match, it logs the
 * error and retries with the ISO-8601 instant pattern, so both shapes are accepted.
 */
package com.bralenia.adda.network.converters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;

import java.lang.reflect.Type;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

public class InstantConverter implements JsonSerializer<Instant>, JsonDeserializer<Instant> {

    /**
     * Serialization and the first parse attempt share this formatter, so a value written by
     * serialize parses back without the fallback.
     */
    private final DateTimeFormatter formatter = DateTimeUtil.getUtcStandardDateTimeFormatter();

    @Override
    public JsonElement serialize(Instant src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(formatter.format(src));
    }

    @Override
    public Instant deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {
        // Anything that is not a non-empty JSON string, such as a number or "", skips parsing and
        // deserializes to null.
        if ((json instanceof JsonPrimitive) && ((JsonPrimitive) json).isString() &&
                !json.getAsString().isEmpty()) {
            try {
                return formatter.parse(json.getAsString(), Instant::from);
            } catch (DateTimeParseException e) {
                // A string matching neither pattern makes the ISO parse below throw
                // DateTimeParseException, which this method does not catch.
                Timber.e(e);
                // Fall back to ISO-8601 instant format
                return DateTimeFormatter.ISO_INSTANT.parse(json.getAsString(), Instant::from);
            }
        }


        return null;
    }
}
