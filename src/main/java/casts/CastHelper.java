/*
 * Both methods return their argument untouched, so any type mismatch shows up only at the caller's
 * own cast.
 */
package casts;

/**
 * The element checks of decompiled typed loops: the element is handed back unchanged (its type is
 * checked by the cast at the use).
 */
public final class CastHelper {
    private CastHelper() {
    }

    public static Object requireType(Object value) {
        return value;
    }

    public static Object checkCast(Object value) {
        return value;
    }
}
