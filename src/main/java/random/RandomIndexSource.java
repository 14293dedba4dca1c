/*
 * One shared object under several names. Every method draws from the calling thread's own
 * java.util.Random, made on first use in that thread, so threads never share generator state.
 */
package random;

/**
 * The random source of the practice screens (random picks, volume jitter): a Kotlin Random for the
 * collection helpers, backed by one java.util.Random per thread.
 */
public final class RandomIndexSource extends kotlin.random.Random {
    public static final RandomIndexSource INSTANCE = new RandomIndexSource();
    /** The same object as {@link #INSTANCE}, under the names callers use. */
    public static final RandomIndexSource instance = INSTANCE;
    public static final RandomIndexSource source = INSTANCE;
    public static final RandomIndexSource random = INSTANCE;
    public static final RandomIndexSource DEFAULT = INSTANCE;

    private static final ThreadLocal<java.util.Random> generators = ThreadLocal.withInitial(java.util.Random::new);

    private RandomIndexSource() {
    }

    /** The calling thread's generator. */
    public java.util.Random get() {
        return generators.get();
    }

    /** The calling thread's generator (the same as {@link #get()}). */
    public java.util.Random random() {
        return generators.get();
    }

    /** A random index from 0 (inclusive) to {@code bound} (exclusive). */
    public int nextIndex(int bound) {
        // Throws IllegalArgumentException when bound is 0 or negative. For example, bound 3 gives
        // 0, 1 or 2.
        return generators.get().nextInt(bound);
    }

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a 32-bit draw by an unsigned shift; for example, bitCount
        // 4 gives 0 to 15. Zero is handled apart because Java masks a shift of 32 to 0, which
        // would return the whole draw.
        return bitCount == 0 ? 0 : generators.get().nextInt() >>> (32 - bitCount);
    }
}
