package runtime;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;

/** Kotlin's lazy and equality helpers as the other version's Java screens call them. */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** A value computed once, by the initializer, on its first getValue(). */
    public static LazyValue lazy(Function0<?> initializer) {
        return new LazyValue(initializer);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
