/*
 * A single lookup by string key; what a missing key returns is up to implementations.
 */
package app.services;

/**
 * Hands out the app's configuration values by key.
 */
public interface ValueProvider {

    String getValue(String key);
}
