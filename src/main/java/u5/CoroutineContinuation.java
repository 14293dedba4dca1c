package u5;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation as the decompiled coroutine bodies name it; the Kotlin runtime resumes it.
 */
public interface CoroutineContinuation<T> extends Continuation<T> {
}
