/*
 * A holder of one per-thread slot that cannot be instantiated. No initial value is given, so the
 * slot starts empty on each thread.
 */
package q0;

import android.util.TypedValue;

/**
 * Obfuscated class-init touch of AndroidX's ResourcesCompat: tempValues is its per-thread scratch
 * TypedValue.
 */
public final class ResourceCache {
    public static final ThreadLocal<TypedValue> tempValues = new ThreadLocal<>();

    private ResourceCache() {
    }
}
