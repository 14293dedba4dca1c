/*
 * Runnable that, when run, calls quit() on the given JavaHandlerThread's field a first, then
 * passes its stored long to N_2.MSKUcgE4.
 */
package com.melveren.org.chromium.base;

import J.N_2;

public final class d_2 implements Runnable {
    public final JavaHandlerThread b;
    public final long a;

    @Override
    public final void run() {
        this.b.a.quit();
        N_2.MSKUcgE4(this.a);
    }

    public d_2(JavaHandlerThread b, long a) {
        this.b = b;
        this.a = a;
    }
}
