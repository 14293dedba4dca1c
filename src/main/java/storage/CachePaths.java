/*
 * A singleton that reads the cache directory from AppHost.instance on every call instead of
 * storing it.
 */
package storage;

import app.events.AppHost;

/** Paths of the app's cache directories. */
public final class CachePaths {
    public static final CachePaths INSTANCE = new CachePaths();

    private CachePaths() {
    }

    /** The app's cache directory (AppHost.cacheDir()). */
    public String getCacheDir() {
        return AppHost.instance.cacheDir();
    }
}
