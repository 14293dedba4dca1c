/*
 * Lifecycle whose initialize and release both return FutureUtils.immediate(null) and do no other
 * work.
 */
package camera.internal;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureUtils;

import lifecycle.CameraLifecycle;

public final class NullFutureProvider implements CameraLifecycle {
    @Override
    public final ListenableFuture initialize() {
        return FutureUtils.immediate(null);
    }

    @Override
    public final ListenableFuture release() {
        return FutureUtils.immediate(null);
    }
}
