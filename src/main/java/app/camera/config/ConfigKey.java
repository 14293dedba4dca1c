/*
 * A string id used as an options-map key; equals is not overridden, so a lookup only matches the
 * same instance.
 */
package app.camera.config;

/** The id of a use-case option. */
public final class ConfigKey {
    public final String id;

    public ConfigKey(String id) {
        this.id = id;
    }
}
