package app.async;

import kotlin.coroutines.Continuation;

/**
 * A coroutine continuation as the decompiled coroutine bodies name it; the Kotlin runtime resumes it.
 */
public interface ResumeHandle<T> extends Continuation<T> {
}
