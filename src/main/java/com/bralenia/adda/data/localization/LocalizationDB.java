package com.bralenia.adda.data.localization;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.helpers.PreferenceHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The texts the server sends by section, kept by key in their own preferences file and mirrored in
 * memory. The splash screen fills it; every screen reads it. A missing key reads as "".
 */
public class LocalizationDB {
    private static final String LOCALIZATION_PREFERENCES = "adda_localization";
    private static final String DEFAULT_LANGUAGE = "en";

    private static LocalizationDB instance;

    private final SharedPreferences store;
    private final Map<String, String> texts = new ConcurrentHashMap<>();
    private String language;

    private LocalizationDB(Context context) {
        store = context.getSharedPreferences(LOCALIZATION_PREFERENCES, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                texts.put(entry.getKey(), (String) entry.getValue());
            }
        }
        refreshLanguage();
    }

    public static synchronized LocalizationDB getInstance() {
        if (instance == null) {
            instance = new LocalizationDB(ApartmentAddaApp.getInstance());
        }
        return instance;
    }

    public String getString(String key) {
        String text = key == null ? null : texts.get(key);
        return text == null ? "" : text;
    }

    /**
     * Adds every text of one section; a key already held is overwritten. JSON nulls, objects and
     * arrays are skipped.
     */
    public void saveJsonMap(JsonObject section) {
        SharedPreferences.Editor editor = store.edit();
        for (Map.Entry<String, JsonElement> entry : section.entrySet()) {
            JsonElement value = entry.getValue();
            if (value != null && value.isJsonPrimitive()) {
                texts.put(entry.getKey(), value.getAsString());
                editor.putString(entry.getKey(), value.getAsString());
            }
        }
        editor.apply();
    }

    public boolean isNotEmpty() {
        return !texts.isEmpty();
    }

    public void clearAll() {
        texts.clear();
        store.edit().clear().apply();
    }

    /**
     * Re-reads the language the user chose in the language settings.
     */
    public void refreshLanguage() {
        language = PreferenceHelper.getInstance().getString("selected_lang_code", DEFAULT_LANGUAGE);
    }

    public String getLanguage() {
        return language;
    }
}
