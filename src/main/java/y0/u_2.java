/*
 * Declares one operation run on a host view with m_2 arguments, returning a boolean.
 */
package y0;

import android.view.View;

/**
 * Obfuscated accessibility action of the other app version: perform runs it on the host view.
 */
public interface u_2 {
    boolean perform(View host, m_2 arguments);
}
