/*
 * Result listener whose default onFragmentResult forwards every result, with its request key, to
 * c, so an implementer writes only c.
 */
package androidx.fragment.app;

import android.os.Bundle;

/**
 * Obfuscated name of the fragment result listener of the other app version: c receives a result
 * posted under its request key.
 */
public interface f0_2 extends FragmentResultListener {
    void c(String requestKey, Bundle result);

    @Override
    default void onFragmentResult(String requestKey, Bundle result) {
        c(requestKey, result);
    }
}
