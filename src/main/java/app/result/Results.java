/*
 * Static only; throwOnFailure forwards to ResultChecks, which forwards to Kotlin's ResultKt.
 */
package app.result;

/**
 * Rethrows the exception of a failed coroutine result; shares app.result.ResultChecks.
 */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
