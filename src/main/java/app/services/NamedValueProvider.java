package app.services;

/**
 * The configuration values asked for under the name "string".
 */
public interface NamedValueProvider extends ValueProvider {
}
