/*
 * Static helpers in a class with no instances: traceLabel shortens a label to at most 127
 * characters, and lifecycleScope returns i_2.u(owner), the same scope LifecycleScopes gives.
 */
package com.melveren.org.chromium.base;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;

/**
 * Trace section labels and a lifecycle owner's coroutine scope.
 */
public final class TraceHelper {
    /** Longest section name android.os.Trace accepts. */
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceHelper() {
    }

    /**
     * The label as a trace section name, cut to the length Trace.beginSection accepts.
     */
    public static String traceLabel(String label) {
        // A 200-character label becomes its first 127 characters; a label of 127 characters or
        // fewer is returned unchanged.
        return label.length() <= MAX_SECTION_NAME_LENGTH ? label : label.substring(0, MAX_SECTION_NAME_LENGTH);
    }

    public static LifecycleCoroutineScopeImpl lifecycleScope(LifecycleOwner owner) {
        return i_2.u(owner);
    }
}
