/*
 * Static guard helpers that throw the matching standard exception, carrying the caller's message,
 * when a check fails.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Argument and state checks (as androidx Preconditions) and the permission check. */
public final class Requirements {
    private Requirements() {
    }

    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the value so the check can sit inline in an assignment.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Fails with the message when the state is false (message first, as callers pass it). */
    public static void checkState(String message, boolean state) {
        // Parameter order is the reverse of checkArgument's; swapped arguments fail to compile
        // instead of checking the wrong thing.
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
