/*
 * Builds one shared SettingsHolder when the class loads, with its first three fields null, a fresh
 * lock object, and a connection object constructed around that same holder.
 */
package app.shared;

import config.SettingsHolder;

import android.support.v4.media.h_2;

public abstract class AppDefaults {
    public static final SettingsHolder DEFAULT_SETTINGS;

    static {
        SettingsHolder settings = new SettingsHolder();
        settings.first = null;
        settings.second = null;
        settings.third = null;
        settings.lock = new Object();
        settings.connection = new h_2(settings);
        DEFAULT_SETTINGS = settings;
    }
}
