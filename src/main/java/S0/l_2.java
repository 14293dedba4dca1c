/*
 * Untyped event for a media3 ListenerSet; the set invokes it once for each registered listener to
 * deliver the event.
 */
package S0;

import androidx.annotation.Nullable;
import androidx.media3.common.util.ListenerSet;

/**
 * Obfuscated media3 ListenerSet.Event of the other app version: invoke(listener) delivers one event
 * to a player listener.
 */
public interface l_2 extends ListenerSet.Event<Object> {
    @Override
    void invoke(@Nullable Object listener);
}
