/*
 * One adapter exists per host kind. Callers try matches on each adapter and then read getContext
 * from the one that matched.
 */
package grant;

import android.content.Context;

/**
 * Recognises one kind of permission host (activity or fragment) and gives its context.
 */
public interface HostAdapter {
    /** Whether host is of this adapter's kind; a matching host becomes the current one. */
    boolean matches(Object host);

    Context getContext();
}
