// Stand-in for Umeng crash reporting's callback type (com.umeng.umcrash.UMCrashCallback).
package com.umeng.umcrash;

/**
 * Supplies extra text attached to a crash report.
 */
public interface UMCrashCallback {
    String onCallback();
}
