/*
 * A Java-callable static entry that forwards a result bundle, the sending fragment and a key to
 * FragmentResultBus.setResult. The arguments keep that order, bundle first, and are passed on
 * unchanged.
 */
package E6;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import events.FragmentResultBus;

/**
 * Obfuscated fragment-result helper of the other app version: g posts a result bundle under a key
 * to the fragment's parent manager (FragmentResultBus.setResult).
 */
public final class d0_2 {
    private d0_2() {
    }

    public static void g(Bundle result, Fragment fragment, String key) {
        FragmentResultBus.setResult(result, fragment, key);
    }
}
