package com.bumptech.glide;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/**
 * Obfuscated bucket of the other app version: the app's build info set at start-up (a channel, b_4 version
 * code, c version name, d device model, e OS version), precondition checks (k = checkState with a message,
 * e = checkArgument) and q = ContextCompat.getMainExecutor.
 */
public final class d_2 {
    public static String a;
    public static int b_4;
    public static String c;
    public static String d;
    public static String e;

    private d_2() {
    }

    public static void k(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static Executor q(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
