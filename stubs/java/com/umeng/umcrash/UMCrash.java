// Stand-in for Umeng crash reporting (com.umeng.umcrash.UMCrash), which no Maven registry serves.
package com.umeng.umcrash;

import android.os.Bundle;

/**
 * Crash reporting set-up; this stand-in installs no handler and sends no report.
 */
public final class UMCrash {

    private UMCrash() {
    }

    public static void initConfig(Bundle config) {
        // Nothing is installed.
    }

    public static void registerUMCrashCallback(UMCrashCallback callback) {
        // No crash is ever reported, so the callback is never asked for extra text.
    }
}
