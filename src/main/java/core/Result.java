/*
 * Wraps an outcome in one object so successes and failures travel the same Object-typed paths;
 * failure() builds a failed box and exceptionOrNull() reads either form.
 */
package core;

import kotlin.Result.Failure;

/**
 * A boxed outcome: value is the success value or a kotlin Result.Failure holding the exception.
 */
public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    /** The box of a failed outcome (its value Kotlin's Result.Failure). */
    public static Result failure(Throwable exception) {
        return new Result(kotlin.ResultKt.createFailure(exception));
    }

    /**
     * The exception of a failed outcome (boxed or not), or null on success.
     */
    public static Throwable exceptionOrNull(Object outcome) {
        Object raw = outcome instanceof Result ? ((Result) outcome).value : outcome;
        // Any value that is not a Failure, null included, counts as success here.
        return raw instanceof Failure ? ((Failure) raw).exception : null;
    }

    @Override
    public String toString() {
        // Example: a value of 5 prints Success(5), while a failure prints the Failure's own text.
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }
}
