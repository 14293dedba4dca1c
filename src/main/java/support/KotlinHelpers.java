/*
 * Exposes the statics of runtime.Intrinsics under a name that can be subclassed, and adds one
 * channel-cancelling helper.
 */
package support;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name KotlinHelpers; shares runtime.Intrinsics.
 */
public class KotlinHelpers extends Intrinsics {
    /**
     * Protected, so only subclasses can create an instance.
     */
    protected KotlinHelpers() {
    }

    /**
     * Cancels a channel that was read to its end (or failed with cause); hands on to kotlinx ChannelsKt.
     */
    public static void cancelConsumed(ReceiveChannel<?> channel, Throwable cause) {
        // Passes the channel and cause through unchanged, whether cause is null or not.
        ChannelsKt.cancelConsumed(channel, cause);
    }
}
