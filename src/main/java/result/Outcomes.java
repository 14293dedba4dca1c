/*
 * One static call through to r5.h_2.a; the class holds no state.
 */
package result;

/** Reads a delivered outcome: the exception of a failed one (kotlin.Result.Failure or r5.g_2), else null. */
public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable exceptionOrNull(Object outcome) {
        return r5.h_2.a(outcome);
    }
}
