/*
 * A singleton that looks up the files directory through AppContextHolder.context on each call and
 * returns its absolute path.
 */
package storage;

import app.context.AppContextHolder;

/** The app's storage directories. */
public final class StorageDirs {
    public static final StorageDirs INSTANCE = new StorageDirs();

    private StorageDirs() {
    }

    /** The app's own files directory (Context.getFilesDir()), the base of its stored data such as models. */
    public String getBaseDir() {
        return AppContextHolder.context.getFilesDir().getAbsolutePath();
    }
}
