package app.core;

/**
 * A source of the app's services: hands out the handler registered for a service type (and
 * optional name), and may configure the client objects (HTTP, Retrofit, web view, top bar) the
 * app builds.
 */
public interface ServiceProvider {

    /** The service of the given type (and name), or null when this provider has none. */
    Object resolveHandler(Class cl, String name);

    /** Adjusts a client object the app is building; providers that configure nothing leave it. */
    default void configureClient(Object client) {
    }
}
