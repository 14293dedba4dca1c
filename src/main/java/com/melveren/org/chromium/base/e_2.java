/*
 * Holds one process-wide AtomicReference, initially null, for a value shared across threads.
 */
package com.melveren.org.chromium.base;

import java.util.concurrent.atomic.AtomicReference;

public abstract class e_2 {
    public static final AtomicReference a = new AtomicReference();
}
