package u5;

import kotlin.coroutines.Continuation;

/**
 * Obfuscated name of kotlin.coroutines.Continuation, as the decompiled coroutine bodies use it.
 */
public interface f_2<T> extends Continuation<T> {
}
