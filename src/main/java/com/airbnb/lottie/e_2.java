/*
 * Logs at warning level under the LottieAnimation tag, with the kind number in the message, for
 * example "listener kind 2", and the stack trace attached.
 */
package com.airbnb.lottie;

import android.util.Log;

/**
 * Obfuscated Lottie failure listener: logs a composition that failed to load (Lottie's default listener
 * throws); kind tells which animation it was set on.
 */
public final class e_2 implements LottieListener<Throwable> {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(Throwable result) {
        Log.w("LottieAnimation", "Unable to load composition (listener kind " + kind + ")", result);
    }
}
