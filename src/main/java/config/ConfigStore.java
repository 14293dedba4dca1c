/*
 * Reads the raw map of the app's SharedPreferences and turns each value into text with
 * String.valueOf, so a stored true reads as "true".
 */
package config;

import app.common.AppUtils2;
import app.prefs.SharedPrefsProvider;

/**
 * Local configuration switches kept in the app preferences (such as draw_face_box); get gives a
 * stored value as text, whatever type it was saved with, or null when it is not set.
 */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    private ConfigStore() {
    }

    public String get(String key) {
        Object prefs = AppUtils2.getPrefs();
        // When the preference holder is of another kind, every key reads as unset.
        if (!(prefs instanceof SharedPrefsProvider)) {
            return null;
        }
        Object value = ((SharedPrefsProvider) prefs).preferences.getAll().get(key);
        return value != null ? String.valueOf(value) : null;
    }
}
