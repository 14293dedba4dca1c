/*
 * Returns the calling thread's ThreadLocalRandom from a(), so the generator handed out depends on
 * which thread asks.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import E5.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomSource extends a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current(...)");
        return current;
    }
}
