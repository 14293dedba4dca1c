/*
 * Re-exports SettingActivityInflater's single instance under this class's name and holds nothing
 * else.
 */
package settings;

import app.settings.version.SettingActivityInflater;

/**
 * The settings screen's binding factory under the name SettingActivity uses (SettingActivityInflater).
 */
public final class SettingBindingFactory {
    /**
     * The same object as SettingActivityInflater.INSTANCE, read once when this class initialises.
     */
    public static final SettingActivityInflater INSTANCE = SettingActivityInflater.INSTANCE;

    private SettingBindingFactory() {
    }
}
