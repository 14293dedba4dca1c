package app.settings;

import bridge.KeyValueStore;

/** Provider of the app's preference store; resolved as a service, else SharedPreferences. */
public interface PrefsProvider extends KeyValueStore {
}
