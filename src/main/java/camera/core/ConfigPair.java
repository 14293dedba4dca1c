/*
 * Mutable holder for two ConfigEntry values, both null until assigned.
 */
package camera.core;

import camera.internal.ConfigEntry;

public final class ConfigPair {
    public ConfigEntry first;
    public ConfigEntry second;

    public ConfigPair() {

    }
}
