/*
 * Implementers supply both a key lookup and a string-to-string resolve of a condition.
 */
package hooks;

/**
 * Looks up one app configuration value (hosts, app ids, folders) by its key; null when unknown.
 */
public interface ConfigLookup {
    String lookup(String key);

    String resolve(String condition);
}
