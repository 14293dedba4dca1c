/*
 * Gathers static wrappers over the Kotlin runtime so Java callers can reach them through one class
 * or its many subclasses. Null checks and equality forward to kotlin.jvm.internal.Intrinsics. Each
 * alternative name forwards to one of those checks, so every variant throws exactly as the check
 * it maps to. lazy and lazyOf build a lazy.LazyValue around an initializer. launch fills in a
 * default context and start, calls kotlinx BuildersKt.launch and wraps the returned Job in a
 * StandaloneJob; launch$default and launchDefault are the same call.
 */
package runtime;

import coroutines.StandaloneJob;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Home of the Kotlin runtime checks the decompiled code calls under many names (the helper families extend it):
 * null checks and equality hand on to kotlin.jvm.internal.Intrinsics, launch to kotlinx BuildersKt.launch.
 */
public class Intrinsics {
    /**
     * Protected so the named subclasses can extend it; every member is static.
     */
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null; otherwise returns
        // without effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Throws NullPointerException carrying the expression text when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Throws NullPointerException when value is null; the two-argument form below supplies the
        // message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // A null-aware equals: two nulls are equal, null and non-null are not, and otherwise
        // first.equals(second) decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Other names the helper families use for the same checks.

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /**
     * Uses the check without a message, so the error names no expression.
     */
    public static void requireNotNull(Object value) {
        checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * This is equality through equals, not reference identity, so two distinct but equal strings
     * give true.
     */
    public static boolean isSame(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * A value computed once by the initializer, on first use.
     */
    public static <T> lazy.LazyValue<T> lazy(Function0<?> initializer) {
        // Each call creates a new LazyValue, so two calls with the same initializer cache their
        // values separately.
        return new lazy.LazyValue<>(initializer);
    }

    public static <T> lazy.LazyValue<T> lazyOf(Function0<?> initializer) {
        // Behaves exactly like lazy: it wraps the initializer rather than an already computed
        // value.
        return new lazy.LazyValue<>(initializer);
    }

    /**
     * Starts block as a coroutine in scope, as kotlinx launch does: a null context or start (or the matching
     * flag bit 1 / 2, as in launch$default) means the default (the scope's own context, CoroutineStart.DEFAULT).
     */
    @SuppressWarnings("unchecked")
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int flags) {
        // Bit 1 overrides even a non-null context. For example, flags 3 with any context and start
        // gives EmptyCoroutineContext and CoroutineStart.DEFAULT, and the coroutine then runs in
        // the scope's context alone.
        if (context == null || (flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if (start == null || (flags & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // The Job from BuildersKt.launch is wrapped, so callers receive a StandaloneJob rather
        // than the Job itself.
        return new StandaloneJob(BuildersKt.launch(scope, context, start, block));
    }

    public static StandaloneJob launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int flags) {
        // Passes the flags through unchanged, so all bit handling stays in launch.
        return launch(scope, context, start, block, flags);
    }

    public static StandaloneJob launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int flags) {
        return launch(scope, context, start, block, flags);
    }
}
