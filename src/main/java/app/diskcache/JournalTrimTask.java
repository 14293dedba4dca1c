/*
 * A Callable that runs maintenance on a DiskLruCache while holding the cache's monitor, and
 * returns null in every case.
 */
package app.diskcache;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class JournalTrimTask implements Callable<Object> {
    public final DiskLruCache cache;

    public JournalTrimTask(DiskLruCache cache) {
        this.cache = cache;
    }

    @Override
    public final Object call() throws IOException {
        synchronized (cache) {
            // When i is null the task returns early and changes nothing.
            if (cache.i == null) {
                return null;
            }
            cache.b0();
            if (cache.I()) {
                cache.Z();
                // k is reset to 0 only after Z has run, which happens only when I() returned true.
                cache.k = 0;
            }
        }
        return null;
    }
}
