/*
 * Implementations map a key or a condition to a configuration string.
 */
package config;

/** Source of the app's configuration strings (hosts, directories, switches). */
public interface ConfigSource {
    String lookup(String key);

    String resolveString(String condition);
}
