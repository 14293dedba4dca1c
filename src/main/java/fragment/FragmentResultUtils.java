/*
 * A stateless static forwarder; sendResult passes its arguments unchanged to
 * FragmentResultBus.sendResult, which calls setFragmentResult on the fragment's parent manager.
 */
package fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import events.FragmentResultBus;

/** Sends a fragment result under the name the picture-talk confirm sheet imports (events.FragmentResultBus). */
public final class FragmentResultUtils {
    private FragmentResultUtils() {
    }

    /** Hands result to the listener registered for key on the fragment's parent manager. */
    public static void sendResult(Bundle result, Fragment fragment, String key) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached
        // to a manager.
        FragmentResultBus.sendResult(result, fragment, key);
    }
}
