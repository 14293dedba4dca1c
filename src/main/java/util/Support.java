/*
 * Gives callers the runtime.Intrinsics helpers through its superclass. Adds two logging shortcuts
 * that go straight to the android.util.Log debug and warning levels.
 */
package util;

import android.util.Log;

/**
 * Kotlin runtime helpers (null checks, equality, launch) and the CameraX-style debug logging the
 * capture code uses; shares runtime.Intrinsics.
 */
public final class Support extends runtime.Intrinsics {
    private Support() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
