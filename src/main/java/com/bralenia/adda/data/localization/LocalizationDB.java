package com.bralenia.adda.data.localization;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.helpers.PreferenceHelper;

import java.util.Map;

/**
 * The texts the server sends by section, kept by key in their own preferences file. The splash
 * screen fills it; every screen reads it. A missing key reads as "".
 */
public class LocalizationDB {
    private static final String LOCALIZATION_PREFERENCES = "adda_localization";
    private static final String DEFAULT_LANGUAGE = "en";

    private static LocalizationDB instance;

    private String language = DEFAULT_LANGUAGE;

    private LocalizationDB() {
        refreshLanguage();
    }

    public static synchronized LocalizationDB getInstance() {
        if (instance == null) {
            instance = new LocalizationDB();
        }
        return instance;
    }

    private SharedPreferences store() {
        return ApartmentAddaApp.getInstance().getSharedPreferences(LOCALIZATION_PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return store().getString(key, "");
    }

    /**
     * Adds every text of one section; a key already held is overwritten. JSON nulls, objects and
     * arrays are skipped.
     */
    public void saveJsonMap(JsonObject section) {
        SharedPreferences.Editor editor = store().edit();
        for (Map.Entry<String, JsonElement> entry : section.entrySet()) {
            JsonElement value = entry.getValue();
            if (value != null && value.isJsonPrimitive()) {
                editor.putString(entry.getKey(), value.getAsString());
            }
        }
        editor.apply();
    }

    public boolean isNotEmpty() {
        return !store().getAll().isEmpty();
    }

    public void clearAll() {
        store().edit().clear().apply();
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
