/*
 * Inherits the statics of runtime.Intrinsics and adds two helpers that pass tag and message
 * straight to android.util.Log at debug and error level.
 */
package support;

import android.util.Log;

import runtime.Intrinsics;

/**
 * Kotlin runtime checks and launch under the name SupportUtils (shares runtime.Intrinsics), plus
 * tagged debug/error logging.
 */
public class SupportUtils extends Intrinsics {
    protected SupportUtils() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
