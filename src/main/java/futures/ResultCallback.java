package futures;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Completion callback of a ListenableFuture: onSuccess with the value or onFailure with the cause.
 */
public interface ResultCallback<V> extends FutureCallback<V> {
}
