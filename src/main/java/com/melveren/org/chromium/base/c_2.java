/*
 * Runnable that stores two long values at construction and passes both, in order, to N_2.M3RaWo13
 * when run.
 */
package com.melveren.org.chromium.base;

import J.N_2;

public final class c_2 implements Runnable {
    public final long a;
    public final long b;

    public c_2(long a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        N_2.M3RaWo13(this.a, this.b);
    }
}
