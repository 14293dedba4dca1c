/*
 * Pairs a CountDownLatch with a LoadResult slot; both fields start null.
 */
package app.cache;

import java.util.concurrent.CountDownLatch;

public final class LoadState {

    public CountDownLatch latch;

    public LoadResult result;
}
