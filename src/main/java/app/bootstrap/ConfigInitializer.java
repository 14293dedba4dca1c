/*
 * Runs once when the class loads, wrapping an a_2 block in an A0_2 and passing it with the result
 * of i_2.p() to the a_4.s call on the shared B0_2.c scope.
 */
package app.bootstrap;

import B.A0_2;
import B.B0_2;
import B.t_2;

import D.c_2;

import com.melveren.org.chromium.base.i_2;

import v.a_2;

public abstract class ConfigInitializer {
    public static volatile t_2 sharedConfig;

    static {
        final B0_2 scope = B0_2.c;
        final c_2 executorService = i_2.p();
        final a_2 block = new a_2(1);
        scope.getClass();
        final A0_2 scheduler = new A0_2(block);
        scope.a_4.s(
                scheduler,
                executorService
        );
    }
 }
