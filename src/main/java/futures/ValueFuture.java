package futures;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that is complete when it is made: with a value, or (FailedFuture) with a failure.
 */
public abstract class ValueFuture<V> extends AbstractFuture<V> {
}
