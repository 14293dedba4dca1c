/*
 * Lets the SharedPrefsStore base serve wherever a PrefsProvider is expected.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.json.JsonConverter;
import app.settings.PrefsProvider;

import storage.SharedPrefsStore;

/** The default preference provider: the app's SharedPreferences (the same file as SharedPrefsStore). */
public class SharedPrefsProvider extends SharedPrefsStore implements PrefsProvider {
    public final SharedPreferences preferences;
    public JsonConverter jsonConverter;

    public SharedPrefsProvider(Context context) {
        super(context);
        // Publishes the base class's prefs object under this field; it is assigned once and refers
        // to that same instance.
        this.preferences = this.prefs;
    }
}
