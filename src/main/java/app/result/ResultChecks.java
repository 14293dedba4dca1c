/*
 * The protected constructor permits subclasses, and throwOnFailure forwards its argument straight
 * to Kotlin's ResultKt.throwOnFailure.
 */
package app.result;

import kotlin.ResultKt;

/**
 * Rethrows the exception of a failed coroutine result; hands on to Kotlin's ResultKt.
 */
public class ResultChecks {
    protected ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
