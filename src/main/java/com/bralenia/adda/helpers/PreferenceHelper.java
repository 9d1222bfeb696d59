package com.bralenia.adda.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralenia.adda.ApartmentAddaApp;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Typed access to two SharedPreferences files: the user's (getInstance) and the app's own
 * (getAppPreferences), which holds what outlives a login such as the FCM token and the walkthrough
 * flag. Missing keys read as "", 0 or false unless a default is given.
 */
public class PreferenceHelper {
    private static final String USER_PREFERENCES = "adda_user_preferences";
    private static final String APP_PREFERENCES = "adda_app_preferences";

    private static PreferenceHelper instance;
    private static PreferenceHelper appInstance;

    private final String name;

    private PreferenceHelper(String name) {
        this.name = name;
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper(USER_PREFERENCES);
        }
        return instance;
    }

    public static synchronized PreferenceHelper getAppPreferences() {
        if (appInstance == null) {
            appInstance = new PreferenceHelper(APP_PREFERENCES);
        }
        return appInstance;
    }

    /**
     * The file of the running application; the platform keeps one instance of it per process.
     */
    public SharedPreferences getPreferences() {
        return ApartmentAddaApp.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public void saveString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public void saveInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    public void saveLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public void saveBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * An empty set when the key is missing.
     */
    public Set<String> getStringSet(String key) {
        return getPreferences().getStringSet(key, Collections.emptySet());
    }

    public void saveStringSet(String key, Set<String> value) {
        getPreferences().edit().putStringSet(key, value).apply();
    }

    public void removeKey(String key) {
        getPreferences().edit().remove(key).apply();
    }

    /**
     * Writes every entry in one edit, by the type of its value; a null value removes the key.
     * Keys not in the map are left as they are.
     */
    @SuppressWarnings("unchecked")
    public void saveAll(Map<String, ?> values) {
        SharedPreferences.Editor editor = getPreferences().edit();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            } else {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }
}
