/*
 * Base for preference-backed stores. Subclasses read typed values with fixed defaults and write
 * through one editor, which the constructor creates and every write method shares. Single writes
 * apply at once. The batch methods stage all entries and call apply once, so a batch lands as one
 * edit.
 */
package com.privivio.beast.modules.common;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

public abstract class BaseRepository {

    private final SharedPreferences sharedPreferences;
    /**
     * Reused for every write; apply() commits in memory immediately and writes to disk in the
     * background.
     */
    private final SharedPreferences.Editor editor;

    public BaseRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.editor = sharedPreferences.edit();
    }

    protected Boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    /**
     * The Boolean default is unboxed, so passing null throws NullPointerException.
     */
    protected Boolean getBoolean(String key, Boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Missing keys read as an empty string rather than null.
     */
    protected String getString(String key) {
        return getString(key, "");
    }

    protected String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    protected void putBoolean(String key, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    protected void putBooleans(Map<String, Boolean> values) {
        for (Map.Entry<String, Boolean> pair : values.entrySet()) {
            editor.putBoolean(pair.getKey(), pair.getValue());
        }
        editor.apply();
    }

    protected void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    protected void putStrings(Map<String, String> values) {
        for (Map.Entry<String, String> pair : values.entrySet()) {
            editor.putString(pair.getKey(), pair.getValue());
        }
        editor.apply();
    }

    protected void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    protected void removeSeveral(List<String> keys) {
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
