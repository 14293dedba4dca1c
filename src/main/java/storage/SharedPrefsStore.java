/*
 * A KeyValueStore over one SharedPreferences file named after the package, opened once in the
 * constructor; converter starts out null.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.JsonConverter;

import bridge.KeyValueStore;

/**
 * Key-value store in the app's default SharedPreferences; converter (set on first use) turns
 * objects into JSON and back.
 */
public class SharedPrefsStore implements KeyValueStore {
    public final SharedPreferences prefs;
    public JsonConverter converter;

    public SharedPrefsStore(Context context) {
        // The package name plus "_preferences" is the file PreferenceManager's default preferences
        // use, opened here in private mode.
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
