/*
 * Marker subtype of RetryStrategy with no added members.
 */
package camera.internal;

import camera.api.RetryStrategy;

public interface RetryPolicy extends RetryStrategy {
}
