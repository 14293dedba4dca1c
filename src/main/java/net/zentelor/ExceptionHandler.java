/*
 * Callback contract for a Throwable, with a shared i_2 default instance.
 */
package net.zentelor;

import com.bytedance.ttnet.config.i_2;

public interface ExceptionHandler {
    i_2 DEFAULT_HANDLER = new i_2(1);

    void handleException(Throwable throwable);
}
