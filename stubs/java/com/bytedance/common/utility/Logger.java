// Stand-in for ByteDance's common utility logger (com.bytedance.common.utility.Logger), which no Maven registry serves.
package com.bytedance.common.utility;

import android.util.Log;

/**
 * Debug logging of ByteDance's SDK code, written to android.util.Log.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        if (msg != null) {
            Log.d(tag, msg);
        }
    }
}
